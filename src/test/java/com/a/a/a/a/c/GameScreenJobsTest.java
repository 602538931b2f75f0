/*
 * Drives the game screen through MainGame on the mocked backend from Backend. Each test reaches a
 * running game by tapping play and then feeding one justTouched frame. It then steers by stubbing
 * the accelerometer, by touches at fixed screen spots, or by keys sent straight to the registered
 * input processor. The game-over tests open GameOverScreen directly and tap its dialog buttons by
 * finding them in the stage. Results are read from the screens' fields, from the shared GameData
 * statics and from the temporary preferences.
 */
package com.a.a.a.a.c;

import static com.a.a.a.a.Backend.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.a.a.a.a.entity.MoveState;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.a.a.a.a.world.WorldState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.dallavan.motorbike.game.core.MainGame;

import java.nio.IntBuffer;

import org.junit.Test;

/**
 * The game screen's jobs and the input rules they rest on, through MainGame. Places on the
 * 480x800 screen (y from the top): pause/resume 100,750; quit 380,750; confirm yes 100,450 and
 * no 350,450; anywhere else on the road 240,400.
 */
public class GameScreenJobsTest {

    /** Play from the options screen, then the first tap leaves READY. */
    private static GameScreen run() throws Exception {
        start();
        // 240,260 is the play button; its release switches to the game screen, which starts in
        // GAME_READY.
        tap(240, 260);
        GameScreen game = (GameScreen) screen();
        frames(1);
        assertEquals(GameState.GAME_READY, game.gameState);
        // Leaving READY is polled through Gdx.input.justTouched during a frame, so a touch event
        // alone is not used here.
        justTouched();
        assertEquals(GameState.GAME_RUNNING, game.gameState);
        return game;
    }

    private static void justTouched() {
        // The stub answers true for exactly one rendered frame and is then set back, so later
        // frames do not see the touch again.
        when(input.justTouched()).thenReturn(true);
        frames(1);
        when(input.justTouched()).thenReturn(false);
    }

    @Test
    public void rideMovesTheBikeByTiltAndShowsScoreAndSpeed() throws Exception {
        GameScreen game = run();
        float startX = game.world.motorBike.getBody().getPosition().x;
        // An accelerometer X of 1 held for ten frames must carry the bike more than one world unit
        // right of where it started.
        when(input.getAccelerometerX()).thenReturn(1f);
        frames(10);

        assertTrue(game.world.motorBike.getBody().getPosition().x > startX + 1f);
        assertTrue(game.world.score > 0);
        assertTrue(game.world.stripeOffsetY > 0);
        BitmapFont font = Assets.comicFont;
        // The shared font is swapped for a spy for one frame so its draw calls can be checked, and
        // restored in finally so later tests draw with the real one.
        Assets.comicFont = spy(font);
        try {
            frames(1);
            // Whatever the y, the frame must draw "0" at x 150 and "1" at x 430.
            verify(Assets.comicFont).draw(any(SpriteBatch.class), eq("0"), eq(150f), anyFloat());
            verify(Assets.comicFont).draw(any(SpriteBatch.class), eq("1"), eq(430f), anyFloat());
        } finally {
            Assets.comicFont = font;
        }
    }

    @Test
    public void holdingRaisesTheSpeedUpToFiveAndReleasingDropsItToOne() throws Exception {
        GameScreen game = run();
        // 240,400 is open road, so the press starts the hold timer and the boost music instead of
        // hitting a button.
        press(240, 400);
        assertTrue(game.timerRunning);
        verify(Assets.tangtocMusic).play();
        // Shifting the hold's start time back makes the hold seem longer to the next frame:
        // 2,000,000,000 back gives a speed near 3, and 10,000,000,000 more reaches exactly 5, the
        // cap.
        game.world.motorBike.startTime -= 2_000_000_000L;
        frames(1);
        assertEquals(3f, game.world.speed, 0.2f);
        game.world.motorBike.startTime -= 10_000_000_000L;
        frames(1);
        assertEquals(5f, game.world.speed, 0f);

        // Release zeroes the start time and stops the timer. The next frame drops the speed to 1,
        // and a new press starts again from near 1 rather than from 5.
        release(240, 400);
        assertEquals(0, game.world.motorBike.startTime);
        assertFalse(game.timerRunning);
        frames(1);
        assertEquals(1f, game.world.speed, 0f);
        press(240, 400);
        frames(1);
        assertTrue(game.world.speed < 1.5f);
    }

    @Test
    public void pauseResumesAndQuitYesEndsTheRun() throws Exception {
        GameScreen game = run();
        // Just above the pause strip a touch is an ordinary hold: its release drops the boost.
        tap(100, 680);
        assertEquals(GameState.GAME_RUNNING, game.gameState);
        assertFalse(game.timerRunning);

        // 100,750 is the pause button, and each tap toggles between PAUSE and RUNNING.
        tap(100, 750);
        assertEquals(GameState.GAME_PAUSE, game.gameState);
        tap(100, 750);
        assertEquals(GameState.GAME_RUNNING, game.gameState);

        tap(100, 750);
        // Quit opens the confirm dialog only while paused; 100,450 is its yes.
        tap(380, 750);
        assertTrue(game.confirmingQuit);
        tap(100, 450);
        assertEquals(GameState.GAME_OVER, game.gameState);
        assertFalse(game.confirmingQuit);
    }

    @Test
    public void quitNoResumesAndTheQuitButtonIsIgnoredWhileRunning() throws Exception {
        GameScreen game = run();
        // While running, a tap on quit opens no dialog, and a tap where yes would be leaves the
        // game running.
        tap(380, 750);
        assertFalse(game.confirmingQuit);
        tap(100, 450);
        assertEquals(GameState.GAME_RUNNING, game.gameState);

        tap(100, 750);
        tap(380, 750);
        // Frames pass with the dialog open before no is chosen at 350,450, which returns the game
        // to RUNNING rather than to PAUSE.
        frames(2);
        tap(350, 450);
        assertEquals(GameState.GAME_RUNNING, game.gameState);
        assertFalse(game.confirmingQuit);
    }

    @Test
    public void aCrashEndsTheRunAndATapOpensTheGameOverScreen() throws Exception {
        GameScreen game = run();
        // Distance is set to 7 so the saved score can be recognized: after the crash
        // GameData.score is 7, taken from the distance.
        game.world.distance = 7;
        // A tilt of -2 steers the bike left until it crashes; the loop stops at game over or after
        // 120 frames.
        when(input.getAccelerometerX()).thenReturn(-2f);
        for (int i = 0; i < 120 && game.gameState != GameState.GAME_OVER; i++)
            frames(1);

        assertEquals(GameState.GAME_OVER, game.gameState);
        assertEquals(WorldState.WORLD_GAME_OVER, game.world.state);
        assertEquals(7, GameData.score);
        verify(Assets.crashSound).play(1);
        // After game over the world keeps stepping: the timer counts up and the bike keeps
        // spinning.
        frames(3);
        assertTrue(game.world.gameOverTimer > 0);
        assertNotEquals(0f, game.world.motorBike.getBody().getAngularVelocity(), 0f);

        float angle = game.world.motorBike.getBody().getAngle();
        // A fresh touch in the game-over state opens GameOverScreen.
        justTouched();
        assertTrue(screen() instanceof GameOverScreen);
        // The switch disposed the game screen: its world takes no further step.
        assertEquals(angle, game.world.motorBike.getBody().getAngle(), 0f);
    }

    @Test
    public void keysSetTheMoveStateAndPauseAndTheWheelZooms() throws Exception {
        GameScreen game = run();
        // The processor the game registered on the mocked input, the same one that receives the
        // touches.
        InputProcessor keys = input.getInputProcessor();
        // A and D steer left and right, S returns to IDLE, and P toggles pause.
        keys.keyDown(Keys.A);
        assertEquals(MoveState.MOVE_LEFT, game.world.motorBike.moveState);
        keys.keyDown(Keys.D);
        assertEquals(MoveState.MOVE_RIGHT, game.world.motorBike.moveState);
        keys.keyDown(Keys.S);
        assertEquals(MoveState.IDLE, game.world.motorBike.moveState);
        keys.keyDown(Keys.P);
        assertEquals(GameState.GAME_PAUSE, game.gameState);
        keys.keyDown(Keys.P);
        assertEquals(GameState.GAME_RUNNING, game.gameState);
        // One scroll step leaves both cameras at zoom 1.04.
        keys.scrolled(1);
        assertEquals(1.04f, game.camera.zoom, 1e-5f);
        assertEquals(1.04f, game.camera2.zoom, 1e-5f);
    }

    /** Taps the game-over dialog's button with this text where the stage shows it. */
    private static void tapButton(GameOverScreen over, String text) {
        // Searches the dialog's direct children for the text button whose label matches.
        for (Actor actor : over.dialog.getChildren()) {
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) {
                // A point 10,10 inside the button is turned into stage coordinates, whose y counts
                // from the bottom. Tap counts y from the top, so y is flipped against the 800-high
                // screen: a stage y of 300 becomes a tap at 500.
                Vector2 at = actor.localToStageCoordinates(new Vector2(10, 10));
                tap((int) at.x, 800 - (int) at.y);
                return;
            }
        }
        fail("no button " + text);
    }

    /** The game-over screen as a crash leaves it with a score of 900, with "Ann" typed. */
    private static GameOverScreen gameOverAt900ByAnn() throws Exception {
        start();
        // Textures made from here on get GL handle 9, so releasing them calls glDeleteTextures.
        doAnswer(i -> ((IntBuffer) i.getArgument(1)).put(0, 9)).when(Gdx.gl).glGenTextures(anyInt(),
                any(IntBuffer.class));
        // 900 lies between the default second and third scores, 1000 and 800.
        GameData.score = 900;
        // showScreen returns the screen it switched to, so the cast gives access to its dialog and
        // name field.
        GameOverScreen over = (GameOverScreen) MainGame.getScreenManager()
                .showScreen(ScreenManager.SCREEN_GAME_OVER);
        over.nameField.setText("Ann");
        return over;
    }

    @Test
    public void yesSavesTheNamedScoreIntoTheTopFive() throws Exception {
        GameOverScreen over = gameOverAt900ByAnn();
        // Yes adds Ann with 900 to the top five at index 2, and the old 800 moves to index 3.
        // Saved keys are 1-based, so she is stored as player_name3 and the shifted 600 as
        // player_score5; the pending score is cleared.
        tapButton(over, "Yes");

        assertTrue(screen() instanceof ScoresScreen);
        assertEquals("Ann", GameData.playerNames[2]);
        assertEquals(800, GameData.playerScores[3]);
        assertEquals("Ann", prefs.getString("player_name3"));
        assertEquals(900, prefs.getInteger("player_score3"));
        assertEquals(600, prefs.getInteger("player_score5"));
        assertEquals(0, GameData.score);
    }

    @Test
    public void noDiscardsTheScoreAndReturnsToTheOptions() throws Exception {
        GameOverScreen over = gameOverAt900ByAnn();
        // No saves nothing: index 2 keeps its default name, no key for third place is written, and
        // the pending score is still cleared.
        tapButton(over, "No");

        assertTrue(screen() instanceof OptionsScreen);
        // Leaving the game-over screen released its skin's font texture.
        verify(Gdx.gl).glDeleteTextures(eq(1), any(IntBuffer.class));
        assertEquals("Hien", GameData.playerNames[2]);
        assertFalse(prefs.contains("player_name3"));
        assertEquals(0, GameData.score);
    }
}
