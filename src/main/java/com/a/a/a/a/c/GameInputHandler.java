/*
 * Turns keyboard, mouse-wheel and touch input into changes on a GameScreen: the bike's move state,
 * the running or paused state, the button highlight flags, the zoom of both cameras, the music and
 * the run timer. Touches are handled in two halves that test the same rectangles in the same
 * order: touchDown only sets a pressed flag or starts the run, and touchUp does the action and
 * clears the flag. Quitting takes two releases, first on the bottom-right strip while paused, then
 * on one of the two pause-screen buttons.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.entity.MoveState;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameInputAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

final class GameInputHandler extends GameInputAdapter
{
    final GameScreen owner;
    
    GameInputHandler(GameScreen screen)
    {
        super();
        owner = screen;
    }
    
public final boolean keyDown(int keycode) {
			
			// Only A, D, S and P act; every other key falls to default and is still reported as
			// handled by the return below.
			switch (keycode) {
			case Keys.A:
				owner.world.motorBike.moveState = MoveState.MOVE_LEFT;
				break;
			case Keys.D:
				owner.world.motorBike.moveState = MoveState.MOVE_RIGHT;
				break;
			case Keys.P: // Toggle pause
				// Any state other than GAME_RUNNING, including GAME_READY and GAME_OVER, becomes
				// GAME_RUNNING.
				if(owner.gameState == GameState.GAME_RUNNING)
					owner.gameState = GameState.GAME_PAUSE;
				else
					owner.gameState = GameState.GAME_RUNNING;
				break;
			case Keys.S:
				owner.world.motorBike.moveState = MoveState.IDLE;
				break;

			default:
				break;

			}
			
			return true;

		}
		
		@Override
	    public final boolean scrolled(int amount) {

	        // Each wheel step of 1 adds 0.04 to the zoom and a step of -1 takes 0.04 away; both
	        // cameras get the same change so they stay in step, and each is updated for the change
	        // to take effect.
	        owner.camera.zoom += amount / 25.0f;
	        owner.camera.update();
	        owner.camera2.zoom += amount / 25.0f;
	        owner.camera2.update();
	        return true;
	    }

        @Override
        public final boolean touchDown(int x, int y, int pointer, int button)
        {
        	
        	// Touch y counts down from the top edge, so this is a 200 by 100 unit strip in the
        	// bottom-left corner; with scaleX and scaleY both 2 it covers x 0 to 400 and the
        	// bottom 200 pixels.
        	if (x >= 0 && x <= 200 * owner.world.scaleX && y >= Gdx.graphics.getHeight() - 100 * owner.world.scaleY && y <= Gdx.graphics.getHeight()) { // If user presses Pause/Play button
    			
    			// While the quit check is showing, the strip is ignored.
    			if (!owner.confirmingQuit && (owner.gameState == GameState.GAME_RUNNING || owner.gameState == GameState.GAME_PAUSE))
    				
    				if(owner.gameState == GameState.GAME_RUNNING)
    					owner.pausePressed = true;
    				
    				else {
    					owner.resumePressed = true;
    				}
    			
    		} else if (x >= Gdx.graphics.getWidth() - 200 * owner.world.scaleX
    				&& x <= Gdx.graphics.getWidth() && y >= Gdx.graphics.getHeight() - 100 * owner.world.scaleY && y <= Gdx.graphics.getHeight()) {
    			
    			// Bottom-right strip highlights only while paused with the quit check not showing.
    			if (!owner.confirmingQuit && owner.gameState == GameState.GAME_PAUSE)
    				owner.quitPressed = true;

    		} else if (owner.gameState == GameState.GAME_PAUSE) { // Buttons of the pause screen

    			// These rectangles are measured from the top of the screen, 400 to 500 units down.
    			if (x >= 50 * owner.world.scaleX && x <= 220 * owner.world.scaleX
    					&& y >= 400 * owner.world.scaleY
    					&& y <= 500 * owner.world.scaleY)
    				owner.resumePressed = true;
    			else if (x >= 280 * owner.world.scaleX && x <= 440 * owner.world.scaleX
    					&& y >= 400 * owner.world.scaleY
    					&& y <= 500 * owner.world.scaleY)
    				owner.quitPressed = true;
    			
    		} else if (owner.gameState == GameState.GAME_RUNNING) { // Touch anywhere else while running
    			
    			// Record the start time on the first touch
    			
    			if(owner.world.motorBike.startTime == 0)
    			owner.world.motorBike.startTime = System.nanoTime();
    			
    			// Holding the screen swaps startMusic for tangtocMusic and sets timerRunning; the
    			// release branch in touchUp reverses both and stops the bike.
    			Assets.startMusic.pause();
                Assets.tangtocMusic.play();
    			owner.timerRunning = true;

    		}
        	
        return super.touchDown(x, y, pointer, button);
        	
        }
        
        @Override
        public final boolean touchUp(int x, int y, int pointer, int button)
        {
        	
        	// On release the strip is the same 200 by 100 as on press.
        	if (x >= 0 && x <= 200 * owner.world.scaleX && y >= Gdx.graphics.getHeight() - 100 * owner.world.scaleY && y <= Gdx.graphics.getHeight()) { // If user presses Pause/Play button
    			
    			// The toggle happens on release, and the flag set on press is cleared at the same
    			// time.
    			if (!owner.confirmingQuit
    					&& (owner.gameState == GameState.GAME_RUNNING || owner.gameState == GameState.GAME_PAUSE))
    				
    				if(owner.gameState == GameState.GAME_RUNNING) {
    				owner.gameState = GameState.GAME_PAUSE;
    				owner.pausePressed = false;
    				}
    				
    				else {
    					owner.gameState = GameState.GAME_RUNNING;
    					owner.resumePressed = false;
    				}
    			
    		} else if (x >= Gdx.graphics.getWidth() - 200 * owner.world.scaleX
    				&& x <= Gdx.graphics.getWidth() && y >= Gdx.graphics.getHeight() - 100 * owner.world.scaleY && y <= Gdx.graphics.getHeight()) {
    			
    			// Sets confirmingQuit; the pause-screen buttons below act only while it is set.
    			if (!owner.confirmingQuit && owner.gameState == GameState.GAME_PAUSE) {
    				owner.confirmingQuit = true;
    				owner.quitPressed = false;
    			}

    		} else if (owner.gameState == GameState.GAME_PAUSE) { // Buttons of the pause screen

    			if (x >= 50 * owner.world.scaleX && x <= 220 * owner.world.scaleX
    					&& y >= 400 * owner.world.scaleY
    					&& y <= 500 * owner.world.scaleY) {
    				// The left button ends the game and the right one resumes. Both clear
    				// confirmingQuit and the highlight.
    				if (owner.confirmingQuit) {
    					owner.gameState = GameState.GAME_OVER;
    					owner.confirmingQuit = false;
    					owner.quitPressed = false;
    				}
    			} else if (x >= 280 * owner.world.scaleX && x <= 440 * owner.world.scaleX
    					&& y >= 400 * owner.world.scaleY
    					&& y <= 500 * owner.world.scaleY) {
    				if (owner.confirmingQuit) {
    					owner.gameState = GameState.GAME_RUNNING;
    					owner.confirmingQuit = false;
    					owner.quitPressed = false;
    				}
    			}

    		} else if (owner.gameState == GameState.GAME_RUNNING) { // Touch released while running
    			
    			// Lifting the finger while running ends the hold: the music swaps back, the bike
    			// stops and the timer halts, while startTime is kept for the next touch.
    			Assets.startMusic.play();
                Assets.tangtocMusic.pause();
    			
    			owner.world.motorBike.stop();
    			
    			owner.timerRunning = false;

    		}
        	
        return super.touchUp(x, y, pointer, button);
        	
        }
}
