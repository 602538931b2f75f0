/*
 * Play button handler for the options screen: a press plays the click sound and sets playPressed
 * so render shows the pressed image; the release clears it and switches to the play screen.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayListener extends ClickListener { 

    final OptionsScreen screen;

    PlayListener(OptionsScreen screen) {
    	
    	this.screen = screen;
    }

    @Override
    public final boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
           
    	Assets.playSound(Assets.buttonClickSound);
        screen.playPressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
       
        // Cleared before showScreen, which disposes the manager's current screen and builds a
        // GameScreen.
        screen.playPressed  = false;
    	MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_PLAY);
                       
        super.touchUp(event, x, y, pointer, button);
    }
}
