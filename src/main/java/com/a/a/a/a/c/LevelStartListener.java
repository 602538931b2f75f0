/*
 * Sets playPressed on press for the pressed sprite. On release it clears the flag and, only if
 * GameData marks owner.level unlocked, plays the click, copies the level into GameData and opens
 * the play screen; for a locked level the release does nothing more.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelStartListener extends ClickListener
{
    final LevelSelectScreen owner;
    
    LevelStartListener(LevelSelectScreen screen)
    {
        super();
        owner = screen;
    }
    
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
		owner.playPressed = true;

        return super.touchDown(event, x, y, pointer, button);
    }

    public final void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
		owner.playPressed = false;

		if(GameData.unlockedLevels[owner.level - 1]) { // If level is unlocked
			Assets.playSound(Assets.buttonClickSound);
			// Written before showScreen, so the chosen level is already in GameData during the
			// switch.
			GameData.level = owner.level; 
			MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_PLAY);
		}

        super.touchUp(event, x, y, pointer, button);
    }
}
