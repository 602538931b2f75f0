/*
 * Listener for an OptionsScreen button that shares state with the screen only through
 * highscorePressed. The click sound plays on press rather than release. touchUp does not check
 * whether the pointer is still over the button, so any release that reaches it opens the scores,
 * and it switches screens before running the ClickListener base.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * OptionsScreen button: holding sets highscorePressed for the pressed look; releasing clears it
 * and opens the scores screen.
 */
final class HighscoreListener extends ClickListener
{
    final OptionsScreen owner;
    
    HighscoreListener(OptionsScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        Assets.playSound(Assets.buttonClickSound);
        owner.highscorePressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.highscorePressed = false;
        MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_SCORES);
        super.touchUp(event, x, y, pointer, button);
    }
}
