package com.a.a.a.a.c;

import com.badlogic.gdx.Screen;

/**
 * Holds one live screen. Every switch disposes the old screen before it creates and shows the new
 * one.
 */
public final class ScreenManager {
	
	public static int SCREEN_OPTIONS = 0;
	public static int SCREEN_PLAY = 1;
	public static int SCREEN_MENU = 2;
	public static int SCREEN_SCORES = 3;
	public static int SCREEN_TITLE = 4;
	public static int SCREEN_GAME_OVER = 5;
	
	private Screen current;
	
	private void disposeCurrent() {
		
		if (current != null) {
			current.dispose();
		}
	}
	
	public final Screen getCurrentScreen() {
		
		// Starts lazily on the options screen when nothing has been shown yet.
		if (current == null) {
			
			current = new OptionsScreen();
			current.show();
		}
		
		return current;
	}
	
	public final Screen showScreen(int screenID) {
		
		// Case labels are literals that match the SCREEN_ values. The fields are not final, so the
		// labels and the values must be changed together.
		switch(screenID) {
		
		case 0:
			
			disposeCurrent();
			
			current = new OptionsScreen();
			current.show();
			return current;
			
		case 1:
			
			disposeCurrent();
			
			current = new GameScreen();
			current.show();
			return current;
			
		case 2:
			
			disposeCurrent();
			
			current = new LevelSelectScreen();
			current.show();
			return current;
			
		case 3:
			
			disposeCurrent();
			
			current = new ScoresScreen();
			current.show();
			return current;
			
		case 4:
			
			disposeCurrent();
			
			current = new TitleScreen();
			current.show();
			return current;
		
			
		case 5:
			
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
