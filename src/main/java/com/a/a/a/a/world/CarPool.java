/*
 * Pool that builds a new Car when empty and keeps a reference to its GameWorld.
 */
package com.a.a.a.a.world;

import com.a.a.a.a.entity.Car;
import com.badlogic.gdx.utils.Pool;

final class CarPool extends Pool<Car> {
    final GameWorld gameWorld;

    CarPool(GameWorld gw) {
        super();
        this.gameWorld = gw;
    }

    @Override
    protected final Car newObject() {
        return new Car();
    }
}
