/*
 * Handles the dialog's No button: on release it plays the click sound, hides the save dialog,
 * calls GameData.reset without saving the score and returns to the options screen.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CancelClickListener extends ClickListener { 

    final GameOverScreen screen;

    CancelClickListener(GameOverScreen screen) {
    	
    	this.screen = screen;
    }

    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
           // Runs first so ClickListener updates its pressed state before the screen is switched.
           super.touchUp(event, x, y, pointer, button);
           Assets.playSound(Assets.buttonClickSound);
	       screen.dialog.hide();
	       GameData.reset();
	       MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_OPTIONS);
	}
}
