/*
 * Drives a GameWorld directly, with no screen, on the mocked backend. Tests set its timers, score,
 * speed or positions, call update with a delta of 0 or 0.5, and read back the active cars, level,
 * distance and state. Contact rules are checked on a fresh ContactHandler fed mock contacts whose
 * bodies carry EntityData user data.
 */
package com.a.a.a.a.world;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.a.a.a.a.Backend;
import com.a.a.a.a.entity.Car;
import com.a.a.a.a.entity.EntityData;
import com.a.a.a.a.entity.EntityState;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;

import org.junit.Before;
import org.junit.Test;

/** The rules GameWorld.update and ContactHandler apply each frame of a run. */
public class GameWorldTest {

    private GameWorld world;

    @Before
    public void setUp() throws Exception {
        Backend.install();
        // Assets are static, so one load serves every later test in the process.
        if (!Assets.loaded)
            Assets.load();
        world = new GameWorld();
    }

    private Car lastCar() {
        return world.activeCars.get(world.activeCars.size() - 1);
    }

    @Test
    public void spawnIntervalsShrinkByLevel() {
        // The world starts with one car, so the count staying at 1 shows that 800 falls short of
        // the level 1 interval. At level 3 the same timer spawns a car and resets to 0.
        world.carSpawnTimer = 800;
        world.update(0);
        assertEquals(1, world.activeCars.size());

        world.level = 3;
        world.update(0);
        assertEquals(2, world.activeCars.size());
        assertEquals(0f, world.carSpawnTimer, 0f);

        // 300 on the obstacle timer spawns a type 4 car at level 3.
        world.obstacleTimer = 300;
        world.update(0);
        assertEquals(3, world.activeCars.size());
        assertEquals(4, lastCar().type);

        // The bike timer spawns a type 0 or 1 car and turns on spawnCooldown, which blocks the
        // next obstacle spawn.
        world.bikeSpawnTimer = 1800;
        world.update(0);
        assertEquals(4, world.activeCars.size());
        assertTrue(lastCar().type == 0 || lastCar().type == 1);
        assertTrue(world.spawnCooldown);
        world.obstacleTimer = 300;
        world.update(0);
        assertEquals(4, world.activeCars.size());
    }

    @Test
    public void carsAlternateSides() {
        // 1000 reaches the level 1 car interval each time. The spawned types alternate 3, 2, 3,
        // with the sign of x following the type.
        world.carSpawnTimer = 1000;
        world.update(0);
        assertEquals(3, lastCar().type);
        assertTrue(lastCar().spawnPosition.x > 0);
        world.carSpawnTimer = 1000;
        world.update(0);
        assertEquals(2, lastCar().type);
        assertTrue(lastCar().spawnPosition.x < 0);
        world.carSpawnTimer = 1000;
        world.update(0);
        assertEquals(3, lastCar().type);
    }

    @Test
    public void sceneryLevelFollowsTheScore() {
        // Speed 2 over a delta of 0.5 adds 200 to the score.
        world.speed = 2;
        world.update(0.5f);
        assertEquals(200f, world.score, 0.01f);
        assertEquals(1, world.level);
        // The level rises to 2 at 40000 and to 3 at 100000, and at 180000 it is back to 1.
        world.score = 40000;
        world.update(0);
        assertEquals(2, world.level);
        world.score = 100000;
        world.update(0);
        assertEquals(3, world.level);
        world.score = 180000;
        world.update(0);
        assertEquals(1, world.level);
    }

    @Test
    public void aCarLeavingAtTheBottomAddsTheSpeedToTheDistance() {
        Car car = world.activeCars.get(0);
        world.speed = 3.7f;
        world.update(0);
        assertEquals(0, world.distance);
        // This puts the car just above the road's bottom edge. The update marks it DIE and adds
        // the speed to the distance as a whole number, 3.7 giving 3.
        car.getBody().setTransform(0, -world.roadHeight / 2f + 1f, 0);
        world.update(0);
        assertEquals(EntityState.DIE, car.getState());
        assertEquals(3, world.distance);
        // The next update removes the dead car without counting it again.
        world.update(0);
        assertFalse(world.activeCars.contains(car));
        assertEquals(3, world.distance);
    }

    @Test
    public void aCrashEndsTheWorld() {
        world.update(0);
        assertEquals(WorldState.WORLD_RUNNING, world.state);
        // This is the flag a contact would set. The update reacts by ending the world, playing the
        // crash sound and clearing the cars.
        world.contactListener.crashed = true;
        world.update(0);
        assertEquals(WorldState.WORLD_GAME_OVER, world.state);
        verify(Assets.crashSound).play(1);
        assertTrue(world.activeCars.isEmpty());
    }

    @Test
    public void aCrashInTheFrameACarLeavesLeavesItsDestroyedBodyAlone() {
        Car car = world.activeCars.get(0);
        car.getBody().setTransform(0, -world.roadHeight / 2f + 1f, 0);
        // A spy body lets the test check that the car, killed in the same update as the crash,
        // gets no velocity reset.
        Body body = spy(car.getBody());
        car.setBody(body);
        world.contactListener.crashed = true;
        world.update(0);

        assertEquals(EntityState.DIE, car.getState());
        assertEquals(WorldState.WORLD_GAME_OVER, world.state);
        verify(body, never()).setLinearVelocity(0f, 0f);
    }

    /**
     * A mock fixture whose body returns the given user data.
     */
    private static Fixture fixture(Object userData) {
        Body body = mock(Body.class);
        when(body.getUserData()).thenReturn(userData);
        Fixture fixture = mock(Fixture.class);
        when(fixture.getBody()).thenReturn(body);
        return fixture;
    }

    /**
     * Feeds one contact between a and b to a new handler and reports whether it flagged a crash.
     */
    private static boolean crashes(Object a, Object b) {
        Contact contact = mock(Contact.class);
        Fixture fixtureA = fixture(a);
        Fixture fixtureB = fixture(b);
        when(contact.getFixtureA()).thenReturn(fixtureA);
        when(contact.getFixtureB()).thenReturn(fixtureB);
        ContactHandler handler = new ContactHandler();
        handler.beginContact(contact);
        return handler.crashed;
    }

    @Test
    public void theBikeCrashesOnCarsStreetSidesAndTheWorldBoxOnly() {
        EntityData bike = new EntityData("Motor_Bike", null);
        EntityData car = new EntityData("Car", null);
        // Each of these names crashes the bike, whichever fixture holds it.
        for (String name : new String[] {"Car", "Street_Left", "Street_Right", "World_Box"}) {
            assertTrue(name, crashes(bike, new EntityData(name, null)));
            assertTrue(name, crashes(new EntityData(name, null), bike));
        }

        // A car touching another car, a street side or the world box is no crash, and a body with
        // null user data is ignored.
        assertFalse(crashes(car, new EntityData("Car", null)));
        assertFalse(crashes(car, new EntityData("Street_Left", null)));
        assertFalse(crashes(new EntityData("World_Box", null), car));
        assertFalse(crashes(bike, null));
    }
}
