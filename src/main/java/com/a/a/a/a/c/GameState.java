/*
 * Phases of a game screen; the input handler moves it between running, paused and over.
 */
package com.a.a.a.a.c;

public enum GameState {
		GAME_READY, GAME_RUNNING, GAME_PAUSE, GAME_LEVEL_END, GAME_OVER
	}
