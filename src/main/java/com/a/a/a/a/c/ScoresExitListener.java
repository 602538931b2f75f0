/*
 * Handles the scores screen's exit button. A press plays the click sound and sets the screen's
 * exitPressed flag, and the release clears the flag and shows the options screen.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ScoresExitListener extends ClickListener { 
    /**
     * The scores screen whose exitPressed flag this listener sets on press and clears on release.
     */
    final ScoresScreen screen;

    ScoresExitListener(ScoresScreen screen) {
    	
    	this.screen = screen;
    }

    @Override
    public final boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            
    	Assets.playSound(Assets.buttonClickSound);
    	// Set on press so render shows the pressed exit art.
    	screen.exitPressed = true;
    	return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
        // Cleared before switching, because the switch disposes this screen.
        screen.exitPressed = false;
    	MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_OPTIONS);
        super.touchUp(event, x, y, pointer, button);
    }
}
