/*
 * Moves one enemy vehicle down the road toward the bike. init picks a texture from the type,
 * builds a dynamic body and a small collider. update runs each frame from GameWorld: it sets the
 * body's velocity from the type and from the gap to the bike, and marks the car DIE near the
 * bottom wall. It also rebuilds the collider. steerMode reports which way the car is turning.
 */
package com.a.a.a.a.entity;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameWorld;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public final class Car extends PhysicsEntity {
    /**
     * Types 0 and 1 swerve left or right near the bike, 2 and 3 drift diagonally and then cut
     * back, and any other value moves away from x = 0.
     */
    public int type;
    public float timer;
    public float spriteScale;
    public boolean dead = false;
    /**
     * 1 while a type 0 or 3 car is still far from the bike, 2 for type 1 or 2, and -1 otherwise.
     */
    public int steerMode = -1;

    private float scaleX;
    private float scaleY;

    /**
     * Half-extents are the scaled size over 10 (world units) over 2, minus one world unit in
     * total, times the sprite scale: a 100-pixel region on a 480-wide screen at scale 0.01 gives
     * 4.5 * 0.01 = 0.045. The body and sprite must already exist.
     */
    private void createCollider() {
        scaleX = getSprite().getScaleX();
        scaleY = getSprite().getScaleY();
        final PolygonShape shape = new PolygonShape();
        shape.setAsBox((getScaledWidth() - 10f) / 20f * scaleX, (getScaledHeight() - 10f) / 20f * scaleY);
        getFixtureDef().shape = shape;
        getBody().createFixture(getFixtureDef());
        shape.dispose();
    }

    public final void update(GameWorld gameWorld, float delta) {
        // Gdx sizes are ints, so the divisions inside the products are integer divisions. On a
        // 480x800 screen at speed 1, screenRatio is 0.2, speedWidth is 48 * 0.2 * 1.5 = 14.4 and
        // speedHeight is -300 * 0.2 * 1.5 = -90.
        final float screenRatio = Gdx.graphics.getWidth() / 3f / Gdx.graphics.getHeight();
        final float speedWidth = Gdx.graphics.getWidth() * 80 / 800 * screenRatio * gameWorld.speed * 1.5f;
        final float speedHeight = screenRatio * (Gdx.graphics.getHeight() * -180 / 480) * gameWorld.speed * 1.5f;
        // Gap above the bike at which the car ends its approach and starts its swerve; 48 when
        // roadHeight is 80.
        final float beginLine = gameWorld.roadHeight * 0.6f;

        if (type == 0) {
            if (getBody().getPosition().y - gameWorld.motorBike.getBody().getPosition().y > beginLine) {
                getBody().setLinearVelocity(0f, speedHeight);
                steerMode = 1;
            } else {
                steerMode = -1;
                timer += gameWorld.speed * delta;
                // Once the timer passes 2 no velocity is set, so the body keeps the velocity it
                // last had.
                if (timer <= 2f) {
                    getBody().setLinearVelocity(-gameWorld.roadWidth / 2f, speedHeight);
                }
            }
        } else if (type == 1) {
            if (getBody().getPosition().y - gameWorld.motorBike.getBody().getPosition().y > beginLine) {
                getBody().setLinearVelocity(0f, speedHeight);
                steerMode = 2;
            } else {
                steerMode = -1;
                timer += gameWorld.speed * delta;
                if (timer <= 2f) {
                    getBody().setLinearVelocity(gameWorld.roadWidth / 2f, speedHeight);
                }
            }
        } else if (type == 2) {
            if (getBody().getPosition().y - gameWorld.motorBike.getBody().getPosition().y > beginLine) {
                getBody().setLinearVelocity(-speedWidth, speedHeight);
                steerMode = 2;
            } else {
                steerMode = -1;
                timer += gameWorld.speed * delta;
                if (timer <= 2f) {
                    getBody().setLinearVelocity(gameWorld.roadWidth / 4f, speedHeight);
                }
            }
        } else if (type == 3) {
            if (getBody().getPosition().y - gameWorld.motorBike.getBody().getPosition().y > beginLine) {
                getBody().setLinearVelocity(speedWidth, speedHeight);
                steerMode = 1;
            } else {
                steerMode = -1;
                timer += gameWorld.speed * delta;
                if (timer <= 2f) {
                    getBody().setLinearVelocity(-gameWorld.roadWidth / 4f, speedHeight);
                }
            }
        } else {
            // A car exactly on x = 0 goes straight down.
            if (getBody().getPosition().x < 0f) {
                getBody().setLinearVelocity(-speedWidth, speedHeight);
            } else if (getBody().getPosition().x > 0f) {
                getBody().setLinearVelocity(speedWidth, speedHeight);
            } else {
                getBody().setLinearVelocity(0f, speedHeight);
            }
            steerMode = -1;
        }
        // Bottom edge (centre minus half the sprite height) within 2 units of the bottom wall: the
        // car is retired, and GameWorld destroys its body later in the same frame.
        if (getBody().getPosition().y - getScaledHeight() / 10f / 2f <= -gameWorld.roadHeight / 2f + 2f) {
            setState(EntityState.DIE);
            getBody().setActive(false);
        }
        for (int i = 0; i < getBody().getFixtureList().size; i++) {
            getBody().destroyFixture(getBody().getFixtureList().get(i));
        }
        createCollider();
    }

    public final void init(World w, String name, Vector2 pos, int t) {
        super.init(name, pos);
        this.type = t;
        this.spriteScale = 0.01f;
        // Pooled cars are reused, so each init has to clear the swerve timer.
        timer = 0f;

        // Types 0 and 1 share one texture, and 3 and 4 share another; any other value keeps the
        // region already set.
        switch (t) {
            case 2:
                setRegion(Assets.obstacle2);
                break;
            case 3:
                setRegion(Assets.obstacle3);
                break;
            case 0:
                setRegion(Assets.obstacle1);
                break;
            case 1:
                setRegion(Assets.obstacle1);
                break;
            case 4:
                setRegion(Assets.obstacle3);
                break;
            default:
                break;
        }

        setSprite(new Sprite(getRegion()));
        // The scale is set before createCollider because the collider reads it back from the
        // sprite.
        getSprite().setScale(spriteScale, spriteScale);

        setBody(w.createBody(getBodyDef()));
        createCollider();

        getBody().setFixedRotation(true);

        setupSprite();
    }

    @Override
    public final void reset() {
        super.reset();
    }
}
