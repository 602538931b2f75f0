package com.a.a.a.a;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.a.a.a.a.world.SettingsStore;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dallavan.motorbike.game.core.MainGame;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for the libGDX backend so the game's own code runs with no window: GL and audio are
 * mocks, files and preferences are the desktop ones (preferences in a new temporary file), and
 * Gdx.input is a mock that keeps the input processor the game sets.
 */
public final class Backend {

    public static Input input;
    public static Preferences prefs;
    public static MainGame game;
    private static InputProcessor processor;
    private static String[] names;
    private static int[] scores;

    /** Installs a fresh backend with empty preferences; GameData goes back to its defaults. */
    public static void install() throws IOException {
        GdxNativesLoader.load();
        Gdx.files = new LwjglFiles();
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(480);
        when(graphics.getHeight()).thenReturn(800);
        when(graphics.getDeltaTime()).thenReturn(1f / 60f);
        when(graphics.isGL20Available()).thenReturn(false);
        Gdx.graphics = graphics;
        GL10 gl = mock(GL10.class);
        Gdx.gl = gl;
        Gdx.gl10 = gl;
        Audio audio = mock(Audio.class);
        when(audio.newMusic(any())).thenAnswer(i -> mock(Music.class));
        when(audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
        Gdx.audio = audio;
        File file = File.createTempFile("speed_racing", ".xml");
        file.delete();
        file.deleteOnExit();
        prefs = new LwjglPreferences(new FileHandle(file));
        Application app = mock(Application.class);
        when(app.getType()).thenReturn(Application.ApplicationType.Desktop);
        when(app.getPreferences("speed_racing")).thenReturn(prefs);
        Gdx.app = app;
        input = mock(Input.class);
        processor = null;
        doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
        when(input.getInputProcessor()).thenAnswer(i -> processor);
        Gdx.input = input;

        if (names == null) {
            names = GameData.playerNames.clone();
            scores = GameData.playerScores.clone();
        }
        System.arraycopy(names, 0, GameData.playerNames, 0, names.length);
        System.arraycopy(scores, 0, GameData.playerScores, 0, scores.length);
        GameData.settings = new SettingsStore();
        GameData.soundEnabled = true;
        GameData.reset();
        if (Assets.loaded) {
            clearInvocations(Assets.buttonClickSound, Assets.crashSound, Assets.playMusic,
                    Assets.startMusic, Assets.tangtocMusic);
        }
    }

    /** A fresh backend, then the game started as the desktop launcher starts it. */
    public static MainGame start() throws IOException {
        install();
        game = new MainGame();
        game.create();
        return game;
    }

    public static Screen screen() {
        return MainGame.getScreenManager().getCurrentScreen();
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++)
            game.render();
    }

    /**
     * A touch pressed and released at x, y in screen pixels (y from the top). As on a device, a
     * frame is drawn before the touch arrives.
     */
    public static void tap(int x, int y) {
        press(x, y);
        release(x, y);
    }

    public static void press(int x, int y) {
        frames(1);
        input.getInputProcessor().touchDown(x, y, 0, 0);
    }

    public static void release(int x, int y) {
        input.getInputProcessor().touchUp(x, y, 0, 0);
    }
}
