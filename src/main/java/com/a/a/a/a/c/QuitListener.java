/*
 * Closes the application from an OptionsScreen button: a press plays the click and sets
 * exitPressed, and a release clears it, disposes the shared Assets and asks libgdx to exit. The
 * ClickListener base still runs after both calls, since Gdx.app.exit only requests the shutdown.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class QuitListener extends ClickListener
{
    final OptionsScreen owner;
    
    QuitListener(OptionsScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        Assets.playSound(Assets.buttonClickSound);
        owner.exitPressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.exitPressed = false;
        Assets.dispose();
        Gdx.app.exit();
        super.touchUp(event, x, y, pointer, button);
    }
}
