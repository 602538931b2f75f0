/*
 * Click handler for the guide image: the click sound plays on press and the switch to the options
 * screen happens on release.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GuideClickListener extends ClickListener { 

    final GuideScreen screen;

    GuideClickListener(GuideScreen guideScreen) {
    	
    	screen = guideScreen;
    }

    @Override
    public final boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
            
    	Assets.playSound(Assets.buttonClickSound);
            return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchUp (InputEvent event, float x, float y, int pointer, int button) {
            
    	// Runs on every release delivered here, even off the image; showScreen disposes the
    	// manager's current screen before super.touchUp runs.
    	MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_OPTIONS);
            super.touchUp(event, x, y, pointer, button);
    }
}
