package com.dallavan.motorbike.game.desktop;

import com.dallavan.motorbike.game.core.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: runs MainGame in a 480x800 window, the layout's design size.
 */
public final class DesktopLauncher {

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 480;
        config.height = 800;
        LwjglApplication app = new LwjglApplication(new MainGame(), config);
        // The desktop has no accelerometer; the arrow keys stand in for the tilt.
        app.postRunnable(() -> Gdx.input = KeyboardTilt.wrap(Gdx.input));
    }
}
