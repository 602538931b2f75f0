/*
 * Pool that builds a new MotorBike when empty and keeps a reference to its GameWorld.
 */
package com.a.a.a.a.world;

import com.a.a.a.a.entity.MotorBike;
import com.badlogic.gdx.utils.Pool;

final class BikePool extends Pool<MotorBike> {
    final GameWorld gameWorld;

    BikePool(GameWorld gw) {
        super();
        this.gameWorld = gw;
    }

    @Override
    protected final MotorBike newObject() {
        return new MotorBike();
    }
}
