package com.dallavan.motorbike.game.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the phone's accelerometer, which the desktop lacks: wraps the backend's Input and
 * answers getAccelerometerX() with a sideways tilt while the Left or Right arrow key is held (Left
 * moves the bike left). Every other call passes through to the backend.
 */
final class KeyboardTilt {

    static final float TILT = 2f;

    static Input wrap(final Input input) {
        return (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAccelerometerX")) {
                        float tilt = 0f;
                        if (input.isKeyPressed(Keys.LEFT)) tilt -= TILT;
                        if (input.isKeyPressed(Keys.RIGHT)) tilt += TILT;
                        return tilt;
                    }
                    try {
                        return method.invoke(input, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
