/*
 * Select-motor button handler for the options screen: a press plays the click sound and sets
 * selectMotorPressed so render draws the pressed image, and the release opens the level-select
 * screen.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectMotorListener extends ClickListener { 

    final OptionsScreen screen;

    SelectMotorListener(OptionsScreen screen) {
    	
    	this.screen = screen;
    }

    @Override
    public final boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            
    	Assets.playSound(Assets.buttonClickSound);
        screen.selectMotorPressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
        
    	// Cleared before switching to SCREEN_LEVEL_SELECT, because the switch disposes this screen.
    	screen.selectMotorPressed  = false;
    	MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_LEVEL_SELECT);
                        
        // Runs after showScreen has already disposed and replaced the manager's current screen.
        super.touchUp(event, x, y, pointer, button);
    }
}
