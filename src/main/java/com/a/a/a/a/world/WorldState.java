/*
 * Phase of a GameWorld, such as running or game over after a crash.
 */
package com.a.a.a.a.world;

public enum WorldState {

    WORLD_RUNNING, WORLD_NEXT_LEVEL, WORLD_GAME_OVER

}
