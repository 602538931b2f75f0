package com.a.a.a.a.world;

import com.badlogic.gdx.InputAdapter;

/**
 * Base input processor for the game screen; GameInputHandler overrides the events it handles.
 */
public class GameInputAdapter extends InputAdapter {
}
