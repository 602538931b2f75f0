/*
 * Yes button handler: on release it stores the typed name with the current score, saves, resets
 * game data and opens the scores screen.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SaveClickListener extends ClickListener { 
    final GameOverScreen screen;

    SaveClickListener(GameOverScreen screen) {
    	
    	this.screen = screen;
    }
    
    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
       super.touchUp(event, x, y, pointer, button);
       Assets.playSound(Assets.buttonClickSound);
	   // Read before the keyboard and dialog are hidden; an empty field gives an empty name.
	   String name = screen.nameField.getText();
       screen.nameField.getOnscreenKeyboard().show(false);
	   screen.dialog.hide();
	   // addScore reads GameData.score before reset runs, and save follows addScore.
	   GameData.addScore(name, GameData.score);
	   GameData.save();
	   GameData.reset();
	   MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_SCORES);
	}
}
