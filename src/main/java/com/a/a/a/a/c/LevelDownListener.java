/*
 * Steps LevelSelectScreen.level down by one on release, never below 1; prevPressed, set on press
 * and cleared on release, chooses the pressed sprite in the screen's render.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelDownListener extends ClickListener
{
    final LevelSelectScreen owner;
    
    LevelDownListener(LevelSelectScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.prevPressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.prevPressed = false;
        // At level 1 a release does nothing and plays no sound; from level 3 it goes to 2 with a
        // click.
        if (owner.level > 1) {
			owner.level = owner.level - 1;
			Assets.playSound(Assets.buttonClickSound);
		}
        super.touchUp(event, x, y, pointer, button);
    }
}
