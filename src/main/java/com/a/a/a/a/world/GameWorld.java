/*
 * Runs one game in a zero-gravity Box2D world whose units are screen pixels divided by 10. The
 * constructor builds static walls and two slanted road edges, then places the bike and a first
 * car. update runs once per frame: it advances the score and spawn timers, moves the bike, picks
 * the level from the score and spawns cars. It then updates cars and removes those that reached
 * the bottom, scrolls three stripe offsets and finally checks for a crash. sideState and
 * spawnCooldown link the spawners.
 */
package com.a.a.a.a.world;

import com.a.a.a.a.entity.Car;
import com.a.a.a.a.entity.EntityData;
import com.a.a.a.a.entity.EntityState;
import com.a.a.a.a.entity.MotorBike;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.Random;

public final class GameWorld {

    public int level;
    public int distance;
    /**
     * 0 before the first side car, then 1 after one spawned left of centre and 3 after one spawned
     * right.
     */
    public int sideState;
    /**
     * True from a centre car's spawn until bikeSpawnTimer regrows to 200; no obstacles spawn
     * meanwhile.
     */
    public boolean spawnCooldown;
    public boolean moveLeftFlag;
    public boolean moveRightFlag;
    public float spareTimer;
    public float carSpawnTimer;

    public float bikeSpawnTimer;
    public float obstacleTimer;
    public float gameOverTimer;
    public float roadWidth;
    public float roadHeight;
    public float stripeOffsetX;
    public float stripeOffsetY;
    public float stripeTwoOffsetX;
    public float stripeTwoOffsetY;
    public float stripeThreeOffsetX;
    public float stripeThreeOffsetY;
    public float speed;
    public float holdTime;
    public final MotorBike motorBike;
    public Body borderBody;
    public Body leftSlopeBody;
    public Body rightSlopeBody;
    public EntityData leftStreetData;
    public EntityData rightStreetData;
    public EntityData spareData;

    public final Pool<MotorBike> bikePool;
    public final ArrayList<Car> carsToAdd, activeCars;
    public final Pool<Car> carPool;
    public float score;
    public World world;
    public int bikeType;
    public WorldState state;

    public float scaleX;
    public float scaleY;

    public ContactHandler contactListener;
    public Box2DDebugRenderer debugRenderer;

    public BodyDef bodyDef;
    public FixtureDef fixtureDef;
    public PolygonShape boxShape;
    public Array<Body> bodies;


    public GameWorld() {
        spareTimer = 0f;
        gameOverTimer = 0f;

        stripeOffsetX = 0f;
        stripeOffsetY = 0f;

        stripeTwoOffsetX = 0f;
        stripeTwoOffsetY = 0f;

        stripeThreeOffsetX = 0f;
        stripeThreeOffsetY = 0f;

        distance = 0;
        level = 1;
        holdTime = 0f;

        scaleX = Gdx.graphics.getWidth() / 480f;
        scaleY = Gdx.graphics.getHeight() / 800f;

        world = new World(new Vector2(0f, 0f), true);
        debugRenderer = new Box2DDebugRenderer();

        bodyDef = new BodyDef();
        fixtureDef = new FixtureDef();
        boxShape = new PolygonShape();
        bodies = new Array<Body>();

        contactListener = new ContactHandler();

        bikePool = new BikePool(this);

        carsToAdd = new ArrayList<Car>();
        activeCars = new ArrayList<Car>();
        carPool = new CarPool(this);

        speed = GameData.speed;
        score = 0;
        bikeType = GameData.level;

        // Timers grow by 200 per second. These starting values mean that, at level 1, the first
        // side car comes after 2.5 seconds, the first centre car after 5 and the first obstacle
        // after 1.25.
        carSpawnTimer = 500f;
        bikeSpawnTimer = 1000f;
        obstacleTimer = 250f;

        world.setContactListener(contactListener);

        // integer division of the screen size
        roadWidth = Gdx.graphics.getWidth() / 10;
        // On a 480x800 screen the road is 48 by 80 world units.
        roadHeight = Gdx.graphics.getHeight() / 10;

        // One shape serves every fixture: createFixture copies the shape, so it can be reshaped
        // between calls and is disposed only after the last fixture.
        fixtureDef.shape = boxShape;
        fixtureDef.density = 1f;

        bodyDef.type = BodyType.StaticBody;
        bodyDef.position.set(0f, 0f);

        borderBody = world.createBody(bodyDef);

        // Each wall is a box 0.05 units thick, offset from the body origin to one road edge.
        boxShape.setAsBox(roadWidth / 2f, 0.025f, new Vector2(0f, -roadHeight / 2f), 0f);
        borderBody.createFixture(fixtureDef);
        boxShape.setAsBox(roadWidth / 2f, 0.025f, new Vector2(0f, roadHeight / 2f), 0f);
        boxShape.setAsBox(0.025f, roadHeight / 2f, new Vector2(-roadWidth / 2f, 0f), 0f);
        borderBody.createFixture(fixtureDef);
        boxShape.setAsBox(0.025f, roadHeight / 2f, new Vector2(roadWidth / 2f, 0f), 0f);
        borderBody.createFixture(fixtureDef);

        // The edges lean by atan(roadWidth / 3 / roadHeight). For a 48 by 80 road that is
        // atan(0.2), about 0.197 rad, and the half-length 40 / cos(0.197), about 40.8, makes each
        // edge span the road's full height.
        final double slopeRad = Math.atan(roadWidth / 3f / roadHeight);
        final float slopeW = (float) ((roadHeight / 2f) / Math.cos(slopeRad));

        bodyDef.type = BodyType.StaticBody;
        // The body sits at the top, 19.2 units left of centre on a 48-wide road, and the box is
        // shifted down by half the height so it is centred on the road.
        bodyDef.position.set(-roadWidth / 2.5f, roadHeight / 2f);
        leftSlopeBody = world.createBody(bodyDef);
        boxShape.setAsBox(0.05f, slopeW, new Vector2(0f, -roadHeight / 2f),
                (float) -slopeRad);
        leftSlopeBody.createFixture(fixtureDef);

        bodyDef.position.set(roadWidth / 2.5f, roadHeight / 2f);
        rightSlopeBody = world.createBody(bodyDef);
        boxShape.setAsBox(0.05f, slopeW, new Vector2(0f, -roadHeight / 2f), (float) slopeRad);
        rightSlopeBody.createFixture(fixtureDef);

        motorBike = bikePool.obtain();
        // The bike starts 15 scaled units above the bottom edge, which is y = -25 on an 800-high
        // screen.
        motorBike.init(world, "Motor_Bike", new Vector2(0f, -roadHeight / 2f + 15f * scaleY), bikeType);

        // Cars appear at 1.25 times the half-height, above the top edge, and drive down onto the
        // road.
        spawnCar(new Vector2(0f, roadHeight / 2f * 1.25f), 0);

        leftSlopeBody.setUserData(new EntityData("Street_Left", null));
        rightSlopeBody.setUserData(new EntityData("Street_Right", null));
        borderBody.setUserData(new EntityData("World_Box", null));

        boxShape.dispose();

        state = WorldState.WORLD_RUNNING;
    }

    private void spawnCar(Vector2 position, int carType) {
        final Car car = carPool.obtain();
        car.init(world, "Car", position, carType);
        activeCars.add(car);
    }

    /**
     * A crash switches to game over, stops every car that still has its body and then calls
     * clear().
     */
    private void checkGameOver() {
        if (contactListener.crashed) {
            state = WorldState.WORLD_GAME_OVER;
            Assets.playSound(Assets.crashSound);
            for (Car car : activeCars) {
                // A car that died this frame has already lost its body.
                if (car.getState() != EntityState.DIE)
                    car.getBody().setLinearVelocity(0f, 0f);
            }
            clear();
            return;
        }
    }

    public final void clear() {
        leftStreetData = null;
        rightStreetData = null;
        spareData = null;
        bodyDef = null;
        fixtureDef = null;
        contactListener = null;
        // The bike goes back to its pool; clearing both pools then drops their idle objects.
        bikePool.free(motorBike);
        bikePool.clear();
        carPool.clear();
        activeCars.clear();
        bodies.clear();
    }

    public final void update(float delta) {
        // At speed 1 and 60 frames per second the score gains about 3.33 a frame and reaches 40000
        // after about 200 seconds.
        score += (speed * 200f * delta);
        carSpawnTimer += 200f * delta;
        bikeSpawnTimer += 200f * delta;
        obstacleTimer += 200f * delta;

        motorBike.update(this);

        // These are checked in order, so the highest threshold passed wins: level 2 from 40000, 3
        // from 100000 and 1 again from 180000.
        if ((int) score >= 40000f) {
            level = 2;
        }
        if ((int) score >= 100000f) {
            level = 3;
        }
        if ((int) score >= 180000f) {
            level = 1;
        }

        // Levels 1 to 3 need 1000, 900 or 800 timer units. Side cars alternate: after a right one
        // comes a left type 2, otherwise a right type 3, so the first side car is on the right.
        if ((int) carSpawnTimer >= (1000 - ((level - 1) * 100))) {
            if (sideState == 3) {
                spawnCar(new Vector2(-roadWidth / 10f, roadHeight / 2f * 1.25f), 2);
                sideState = 1;
                moveLeftFlag = true;
                moveRightFlag = false;
            } else {
                spawnCar(new Vector2(roadWidth / 10f, roadHeight / 2f * 1.25f), 3);
                sideState = 3;
                moveRightFlag = true;
                moveLeftFlag = false;
            }
            carSpawnTimer = 0f;
        }
        if ((int) bikeSpawnTimer >= (2000 - ((level - 1) * 100))) {
            if (new Random().nextInt(2) == 1) {
                spawnCar(new Vector2(0f, roadHeight / 2f * 1.25f), 0);
            } else {
                spawnCar(new Vector2(0f, roadHeight / 2f * 1.25f), 1);
            }
            spawnCooldown = true;
            bikeSpawnTimer = 0f;
        }
        // This runs after the reset above, so the cooldown lasts at least 200 units, one second.
        if ((int) bikeSpawnTimer >= 200) {
            spawnCooldown = false;
        }
        if ((int) obstacleTimer >= (500 - ((level - 1) * 100))) {
            final int randSide = new Random().nextInt(2);

            // After a left side car, an obstacle goes right of centre or on it; after a right side
            // car, it goes left of centre or on it. Before any side car nothing spawns, but the
            // timer still resets.
            if (sideState == 1) {
                if (randSide == 1 && !spawnCooldown) {
                    spawnCar(new Vector2(roadWidth / 10f, roadHeight / 2f * 1.25f), 4);
                } else {
                    if (!spawnCooldown) {
                        spawnCar(new Vector2(0f, roadHeight / 2f * 1.25f), 4);
                    }
                }
            } else {
                if (sideState == 3) {
                    if (!spawnCooldown) {
                        if (randSide == 1) {
                            spawnCar(new Vector2(-roadWidth / 10f, roadHeight / 2f * 1.25f),
                                    4);
                        } else {
                            if (!spawnCooldown) {
                                spawnCar(new Vector2(0f, roadHeight / 2f * 1.25f), 4);
                            }
                        }
                    }
                }
            }
            obstacleTimer = 0f;
        }

        // Rebuilding the list, instead of removing during iteration, drops cars that died in an
        // earlier frame.
        for (Car car : activeCars) {
            carsToAdd.add(car);
        }
        activeCars.clear();
        for (Car car : carsToAdd) {
            if (car.getState() == EntityState.EXIST) {
                activeCars.add(car);
            }
        }
        carsToAdd.clear();

        final int carAmount = activeCars.size();
        if (carAmount > 0) {
            for (int i = 0; i < carAmount; i++) {
            final Car car = activeCars.get(i);
            car.update(this, delta);
            // A car that dies here loses its body at once but stays in activeCars until the next
            // update's rebuild.
            if (car.getState() == EntityState.DIE) {
                    world.destroyBody(car.getBody());
                distance += (int) speed;
            }
            }
        }

        // Offsets grow per frame, not per second: at speed 1 on an 800-high screen the first
        // stripe wraps after 80 frames, and the others, at half height, after 40.
        stripeOffsetX += 2f * speed * scaleX;
        stripeOffsetY += 10f * speed * scaleY;
        if (stripeOffsetY >= Gdx.graphics.getHeight()) {
            stripeOffsetX = 0;
            stripeOffsetY = 0;
        }

        stripeTwoOffsetX += 3f * speed * scaleX;
        stripeTwoOffsetY += 10f * speed * scaleY;
        if (stripeTwoOffsetY >= Gdx.graphics.getHeight() / 2) {
            stripeTwoOffsetX = 0;
            stripeTwoOffsetY = 0;
        }

        stripeThreeOffsetX += 3f * speed * scaleX;
        stripeThreeOffsetY += 10f * speed * scaleY;
        if (stripeThreeOffsetY >= Gdx.graphics.getHeight() / 2) {
            stripeThreeOffsetX = 0;
            stripeThreeOffsetY = 0;
        }
        world.getBodies(bodies);

        // Runs last, so a crash ends the game only after this frame's movement and spawning are
        // done.
        checkGameOver();
    }
}
