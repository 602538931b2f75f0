package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * OptionsScreen quit button: the click sound plays on press, and the app exits on release.
 */
final class QuitListener extends ClickListener
{
    final OptionsScreen owner;
    
    QuitListener(OptionsScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent inputevent, float f, float f1, int i, int j)
    {
        Assets.playSound(Assets.buttonClickSound);
        owner.optionFivePressed = true;
        return super.touchDown(inputevent, f, f1, i, j);
    }

    public final void touchUp(InputEvent inputevent, float f, float f1, int i, int j)
    {
        owner.optionFivePressed = false;
        // Assets are disposed before exit. Gdx.app.exit() only schedules shutdown, so
        // super.touchUp below still runs.
        Assets.dispose2();
        Gdx.app.exit();
        super.touchUp(inputevent, f, f1, i, j);
    }
}
