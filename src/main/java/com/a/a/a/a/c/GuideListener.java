/*
 * Listener for an OptionsScreen button that shares state with the screen only through
 * guidePressed. The click sound plays on press rather than release. touchUp does not check whether
 * the pointer is still over the button, so any release that reaches it opens the guide, and it
 * switches screens before running the ClickListener base.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * OptionsScreen button: holding sets guidePressed for the pressed look; releasing clears it
 * and opens the guide screen.
 */
final class GuideListener extends ClickListener
{
    final OptionsScreen owner;
    
    GuideListener(OptionsScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        Assets.playSound(Assets.buttonClickSound);
        owner.guidePressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.guidePressed = false;
        MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_GUIDE);
        super.touchUp(event, x, y, pointer, button);
    }
}
