/*
 * Runs the menu flow through MainGame on the mocked backend. Tests that need saved data write
 * preferences before create, then tap the options buttons at their screen places. Each test checks
 * which screen is current, the shared GameData and Assets statics, and the calls made on the
 * mocked sounds, music and application. Font draws are checked by swapping a spied font into
 * Assets for one frame.
 */
package com.a.a.a.a.c;

import static com.a.a.a.a.Backend.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dallavan.motorbike.game.core.MainGame;

import org.junit.Test;

/**
 * The menu jobs, run through MainGame with touches at the buttons' places on the 480x800 screen
 * (y from the top): play 240,260; select motor 240,360; highscore 240,460; guide 240,560;
 * exit 240,660.
 */
public class MenuJobsTest {

    @Test
    public void startLoadsSavedDataAndShowsTheOptionsScreen() throws Exception {
        // Preferences are written after install and before create, so create loads them into
        // GameData.
        install();
        prefs.putBoolean("sound.enable", false);
        prefs.putString("player_name1", "Zed");
        prefs.putInteger("player_score1", 5000);
        game = new MainGame();
        game.create();
        frames(1);

        assertTrue(screen() instanceof OptionsScreen);
        assertTrue(Assets.loaded);
        assertFalse(GameData.soundEnabled);
        // Keys are 1-based: player_name1 fills index 0, and index 1 keeps its default because no
        // player_name2 was saved.
        assertEquals("Zed", GameData.playerNames[0]);
        assertEquals(5000, GameData.playerScores[0]);
        assertEquals("Thinh", GameData.playerNames[1]);
    }

    @Test
    public void playOpensTheGameAtTheStoredLevel() throws Exception {
        start();
        // Set after start so the play tap reads level 4 and the bike uses that level's image.
        GameData.level = 4;
        tap(240, 260);

        GameScreen game = (GameScreen) screen();
        assertEquals(GameState.GAME_READY, game.gameState);
        assertSame(Assets.carImage4, game.world.motorBike.getRegion());
        frames(2);
    }

    @Test
    public void levelSelectStepsAndStartsTheChosenLevel() throws Exception {
        start();
        tap(240, 360);
        LevelSelectScreen select = (LevelSelectScreen) screen();
        // The right arrow is at 450,400 and the left at 50,400: the level goes from 1 to 2 to 3
        // and back to 2.
        tap(450, 400);
        tap(450, 400);
        tap(50, 400);
        assertEquals(2, select.level);
        frames(1);

        // 200,460 is the start button; it stores the chosen level in GameData.
        tap(200, 460);
        assertEquals(2, GameData.level);
        assertSame(Assets.carImage2, ((GameScreen) screen()).world.motorBike.getRegion());
    }

    @Test
    public void levelSelectStaysWithinOneToSixAndALockedLevelDoesNotStart() throws Exception {
        start();
        tap(240, 360);
        LevelSelectScreen select = (LevelSelectScreen) screen();
        // Clicks are counted from here. A step past either end plays nothing, so seven right taps
        // from 1 give five clicks, one for each level from 2 to 6.
        clearInvocations(Assets.buttonClickSound);
        tap(50, 400);
        assertEquals(1, select.level);
        for (int i = 0; i < 7; i++)
            tap(450, 400);
        assertEquals(6, select.level);
        verify(Assets.buttonClickSound, times(5)).play(1);

        // Index 1 is level 2. Locked, its start tap plays no click, keeps the select screen and
        // leaves the stored level at 1.
        GameData.unlockedLevels[1] = false;
        select.level = 2;
        frames(1);
        clearInvocations(Assets.buttonClickSound);
        tap(200, 460);
        verify(Assets.buttonClickSound, never()).play(anyFloat());
        assertSame(select, screen());
        assertEquals(1, GameData.level);
    }

    @Test
    public void highScoresListTheSavedFiveAndExitReturns() throws Exception {
        install();
        // Five saved entries, P1 to P5, with scores from 500 down to 100.
        for (int i = 1; i <= 5; i++) {
            prefs.putString("player_name" + i, "P" + i);
            prefs.putInteger("player_score" + i, 600 - i * 100);
        }
        game = new MainGame();
        game.create();
        tap(240, 460);
        assertTrue(screen() instanceof ScoresScreen);

        BitmapFont font = Assets.comicFont;
        Assets.comicFont = spy(font);
        try {
            frames(1);
            for (int i = 1; i <= 5; i++) {
                verify(Assets.comicFont).draw(any(SpriteBatch.class), eq("P" + i), anyFloat(), anyFloat());
                verify(Assets.comicFont).draw(any(SpriteBatch.class), eq(String.valueOf(600 - i * 100)),
                        anyFloat(), anyFloat());
            }
        } finally {
            Assets.comicFont = font;
        }
        // 250,560 is the scores screen's exit button.
        tap(250, 560);
        assertTrue(screen() instanceof OptionsScreen);
    }

    @Test
    public void guideShowsTheGuideImageAndATapReturns() throws Exception {
        start();
        tap(240, 560);
        assertTrue(screen() instanceof GuideScreen);
        frames(1);
        // A tap anywhere on the full-screen guide image returns to the options screen.
        tap(100, 100);
        assertTrue(screen() instanceof OptionsScreen);
    }

    @Test
    public void exitReleasesTheAssetsAndEndsTheApplication() throws Exception {
        start();
        try {
            tap(240, 660);
            verify(Gdx.app).exit();
            verify(Assets.playMusic).dispose();
            verify(Assets.crashSound).dispose();
            assertNull(Assets.explosionAnimation);

            // Created again in the same process, the game loads fresh assets.
            game.create();
            assertTrue(Assets.loaded);
            assertNotNull(Assets.explosionAnimation);
        } finally {
            // Assets are static and shared by later tests, so they are loaded again if the test
            // stopped after the release.
            if (!Assets.loaded)
                Assets.load();
        }
    }

    @Test
    public void clicksAndMusicPlayOnlyWhileSoundIsEnabled() throws Exception {
        start();
        verify(Assets.playMusic).play();
        tap(240, 560);
        verify(Assets.buttonClickSound).play(1);

        // Sound is turned off between taps, so the guide tap still clicks and the return tap is
        // the first with sound off. Showing the options screen then pauses the music instead of
        // playing it.
        GameData.soundEnabled = false;
        clearInvocations(Assets.buttonClickSound, Assets.playMusic);
        tap(100, 100);
        assertTrue(screen() instanceof OptionsScreen);
        verify(Assets.buttonClickSound, never()).play(anyFloat());
        verify(Assets.playMusic, never()).play();
        verify(Assets.playMusic).pause();
    }
}
