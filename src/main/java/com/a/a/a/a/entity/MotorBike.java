/*
 * Player vehicle. init picks one of six images by type, creates a dynamic body with a heavy
 * fixture and starts in IDLE. update runs each frame with the world: it steers from the
 * accelerometer and then rebuilds the collider.
 */
package com.a.a.a.a.entity;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameWorld;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public final class MotorBike extends PhysicsEntity {
    public MoveState moveState;
    public long startTime, currentTime;
    private int type;
    private float scaleX, scaleY;


    /**
     * Same box sizing as Car's collider, at sprite scale 1. The density is raised to 50 once the
     * fixture exists, and resetMassData makes the body's mass follow that change.
     */
    private void createCollider() {
        scaleX = getSprite().getScaleX();
        scaleY = getSprite().getScaleY();
        final PolygonShape shape = new PolygonShape();
        shape.setAsBox((getScaledWidth() - 10f) / 20f * scaleX, (getScaledHeight() - 10f) / 20f * scaleY);
        getFixtureDef().shape = shape;
        getFixtureDef().restitution = 0.1f;
        getBody().createFixture(getFixtureDef());
        getBody().getFixtureList().get(0).setDensity(50f);
        getBody().resetMassData();
        shape.dispose();
    }

    public final void stop() {
        currentTime = 0;
        startTime = 0;
    }

    public final void update(GameWorld w) {
        final Vector2 velocity = getBody().getLinearVelocity();

        // moveState sets only velocity.x, which feeds the angular velocity below. For example,
        // MOVE_RIGHT on a 480-wide screen gives 25, and with a tilt of 2 that yields -25 / 3 * 2
        // degrees, about -0.29 rad/s.
        switch (moveState) {
            case MOVE_LEFT:
                velocity.x = -25f * w.scaleX;
                break;
            case IDLE:
                velocity.x = 0f;
                break;
            case MOVE_RIGHT:
                velocity.x = 25f * w.scaleX;
                break;
            default:
                break;
        }

        if (velocity.y < 0) {
            velocity.y = 0;
        }

        getBody().setAngularVelocity(-velocity.x / 3f * Gdx.input.getAccelerometerX() * MathUtils.degreesToRadians);

        // Horizontal speed comes from device tilt alone, 20 units per accelerometer unit, and
        // vertical speed is held at zero.
        getBody().setLinearVelocity(Gdx.input.getAccelerometerX() * 20f, 0f);
        for (int i = 0; i < getBody().getFixtureList().size; i++) {
            getBody().destroyFixture(getBody().getFixtureList().get(i));
        }
        createCollider();
    }

    public final void init(World w, String name, Vector2 pos, int t) {
        super.init(name, pos);
        this.type = t;

        // Types 1 to 6 select the six images; any other value keeps the current region.
        switch (type) {
            case 1:
                setRegion(Assets.carImage1);
                break;
            case 2:
                setRegion(Assets.carImage2);
                break;
            case 3:
                setRegion(Assets.carImage3);
                break;
            case 4:
                setRegion(Assets.carImage4);
                break;
            case 5:
                setRegion(Assets.carImage5);
                break;
            case 6:
                setRegion(Assets.carImage6);
                break;
            default:
                break;
        }

        setSprite(new Sprite(getRegion()));

        setBody(w.createBody(getBodyDef()));
        getSprite().setScale(1f, 1f);
        createCollider();

        getBody().setFixedRotation(true);
        setupSprite();

        moveState = MoveState.IDLE;
    }
}
