/*
 * Steps LevelSelectScreen.level up by one on release, never past 6; nextPressed, set on press and
 * cleared on release, chooses the pressed sprite in the screen's render.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelUpListener extends ClickListener
{
    final LevelSelectScreen owner;
    
    LevelUpListener(LevelSelectScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.nextPressed = true;
        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        owner.nextPressed = false;
        // At level 6 a release does nothing and plays no sound; from level 4 it goes to 5 with a
        // click.
        if (owner.level < 6) {
			owner.level = owner.level + 1;
			Assets.playSound(Assets.buttonClickSound);
		}
        super.touchUp(event, x, y, pointer, button);
    }
}
