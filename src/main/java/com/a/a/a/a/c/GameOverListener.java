/*
 * Attached to the name field; handle always returns false, so events are never marked handled and
 * pass on.
 */
package com.a.a.a.a.c;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

final class GameOverListener implements EventListener {
	
	final GameOverScreen screen;
	
	GameOverListener(GameOverScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean handle(Event event) {
		return false;
	}

}
