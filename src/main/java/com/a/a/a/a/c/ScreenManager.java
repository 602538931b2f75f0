/*
 * Holds one current screen and swaps it by ID: each known ID disposes the old screen, constructs
 * the new one and calls show on it before returning it.
 */
package com.a.a.a.a.c;

import com.badlogic.gdx.Screen;

public final class ScreenManager {
	
	public static final int SCREEN_OPTIONS = 0;
	public static final int SCREEN_PLAY = 1;
	public static final int SCREEN_LEVEL_SELECT = 2;
	public static final int SCREEN_SCORES = 3;
	public static final int SCREEN_GUIDE = 4;
	public static final int SCREEN_GAME_OVER = 5;
	
	private Screen current;
	
	private void disposeCurrent() {
		
		// Null only before the first screen exists, so the first switch has nothing to dispose.
		if (current != null) {
			current.dispose();
		}
	}
	
	public final Screen getCurrentScreen() {
		
		// The first call builds and shows the options screen; later calls return whatever
		// showScreen last set.
		if (current == null) {
			
			current = new OptionsScreen();
			current.show();
		}
		
		return current;
	}
	
	public final Screen showScreen(int screenID) {
		
		switch(screenID) {
		
		case SCREEN_OPTIONS:
			
			// Disposed before the new screen's show, which takes over Gdx input for its own stage.
			disposeCurrent();
			
			current = new OptionsScreen();
			current.show();
			return current;
			
		case SCREEN_PLAY:
			
			disposeCurrent();
			
			current = new GameScreen();
			current.show();
			return current;
			
		case SCREEN_LEVEL_SELECT:
			
			disposeCurrent();
			
			current = new LevelSelectScreen();
			current.show();
			return current;
			
		case SCREEN_SCORES:
			
			disposeCurrent();
			
			current = new ScoresScreen();
			current.show();
			return current;
			
		case SCREEN_GUIDE:
			
			disposeCurrent();
			
			current = new GuideScreen();
			current.show();
			return current;
		
			
		case SCREEN_GAME_OVER:
			
			disposeCurrent();
			
			current = new GameOverScreen();
			current.show();
			return current;
			
		default:
			
			// unknown id: hands back a new options screen without switching to it
			return new OptionsScreen();
			
		}
	}

}
