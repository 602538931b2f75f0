/*
 * Runs one play session of a road game with a motorbike and cars: each render call advances a
 * small state machine (ready, running, pause, level end, over), updates the shared GameWorld and
 * its Box2D world, then draws the background, HUD, body sprites, lights and state overlays. show
 * must run before render, resize or dispose, because it creates the world, the second camera and
 * the input handler. Two projections are used: camera from BaseScreen works in pixels, while
 * camera2 is one tenth of the screen size and works in Box2D units; drawWorld switches the batch
 * between them. The press flags, confirmingQuit and timerRunning are only read here; nothing in
 * this class writes them.
 */
package com.a.a.a.a.c;

import com.dallavan.motorbike.game.core.MainGame;
import com.a.a.a.a.entity.Car;
import com.a.a.a.a.entity.EntityData;
import com.a.a.a.a.entity.EntityState;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.a.a.a.a.world.GameWorld;
import com.a.a.a.a.world.WorldState;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Extends BaseScreen, which supplies the batch and camera used below; every override here calls
 * super first.
 */
public final class GameScreen extends BaseScreen {
	
	/**
	 * Box2D view whose viewport is the screen size divided by 10 with integer division, so 805x480
	 * pixels gives 80x48 units; it is built in show and resized in resize.
	 */
	public OrthographicCamera camera2;
	public GameWorld world;
	/**
	 * Copy of world.distance, refreshed on every running frame; it is drawn on the HUD and saved
	 * to GameData.score on game over.
	 */
	private int displayedScore;
	boolean pausePressed;
	boolean resumePressed;
	boolean quitPressed;
	/**
	 * Starts as GAME_READY in show; render reads it to pick the update branch and drawWorld reads
	 * it to pick overlays.
	 */
	GameState gameState;

	boolean accelerometerAvailable;
	Input.Orientation nativeOrientation;
	/**
	 * While true in the paused state, the quit dialog with yes and no buttons replaces the resume
	 * and quit buttons and the pause banner.
	 */
	boolean confirmingQuit;
	/**
	 * While false, speed stays at 1 and holdTime at 0.
	 */
	boolean timerRunning;

	@Override
	public final void dispose() {
		super.dispose();
		// world is only created in show, so show must have run before dispose.
		world.clear();
	}

	@Override
	public final void hide() {
		super.hide();
	}

	@Override
	public final void pause() {
		super.pause();
		// Only a running game is paused; ready, level-end and game-over states are kept so their
		// own branches carry on.
		if (gameState == GameState.GAME_RUNNING) {
			gameState = GameState.GAME_PAUSE;
		}

	}

	@Override
	public final void render(float delta) {
		super.render(delta);
		// Clamps the frame time so a long stall advances the world update and timers by at most
		// 0.1 s in one frame; the physics step at the end uses its own fixed step.
		if (delta > 0.1F) {
			delta = 0.1F;
		}
		switch (gameState) {
		case GAME_READY:
			// In the ready state the world is not updated, but the scene is still drawn and the
			// physics world still steps below.
			if (Gdx.input.justTouched()) {
				gameState = GameState.GAME_RUNNING;
			}
			break;
		case GAME_RUNNING:
			System.gc(); // collect garbage
			Application.ApplicationType type = Gdx.app.getType();
			// world.update runs only on Android and Desktop; on other application types the
			// running branch skips it, while the timers and the physics step still run.
			if (type == Application.ApplicationType.Android || type == Application.ApplicationType.Desktop) {
				world.update(delta);
			}
			world.spareTimer += delta;
			if (timerRunning) {
				// speed grows by one for each second the timer runs, capped at 5
				world.motorBike.currentTime = System.nanoTime();
				// Nanosecond difference divided by 1e9 gives seconds; for example 2.4 s gives
				// holdTime 2.4 and speed 3.4, while 4.5 s gives 5.5, clipped to 5.
				world.holdTime = (float) ((world.motorBike.currentTime - world.motorBike.startTime) / 1E09);
				world.speed = world.holdTime + 1.0F;
				if (world.speed > 5.0F) {
					world.speed = 5.0F;
				}
			} else {
				world.holdTime = 0.0F;
				world.speed = 1.0F;
			}
			if (world.distance != displayedScore) {
				displayedScore = world.distance;
			}
			// Both end checks run in the same frame, each switching the screen state and clearing
			// the world once the world reports it.
			if (world.state == WorldState.WORLD_NEXT_LEVEL) {
				gameState = GameState.GAME_LEVEL_END;
				System.gc(); // collect garbage
				world.clear();
			}
			if (world.state == WorldState.WORLD_GAME_OVER) {
				gameState = GameState.GAME_OVER;
			    // displayedScore was refreshed from world.distance earlier in this same frame, so
			    // the saved score matches the last distance shown.
			    GameData.score = displayedScore;
				System.gc(); // collect garbage
				world.clear();
			}
			break;
		case GAME_PAUSE:
			// world.bodies is the array refilled by drawWorld on the previous frame; zeroing
			// velocities on every paused frame keeps bodies still even though the physics step
			// below keeps running.
			for (Body body: world.bodies) {
				body.setLinearVelocity(0.0F, 0.0F);
			}
			break;
		case GAME_OVER:
			// Speed is forced to 1, which points the clock hand at 90 degrees and hides the bike
			// lights, since those need speed above 1.
			Assets.playMusic.pause();
			Assets.startMusic.pause();
			world.speed = 1.0F;
			world.gameOverTimer += delta;
			// For the first 2.5 s the bike spins at pi/2 rad per second (90 degrees per second),
			// turning one way right of the centre line and the other way left of it, and its
			// vertical speed is dropped so it only slides sideways; after that it is stopped.
			if (world.gameOverTimer < 2.5F) {
				if (world.motorBike.getBody().getPosition().x > 0.0F) {
					world.motorBike.getBody().setAngularVelocity(1.5707964F);
				} else {
					world.motorBike.getBody().setAngularVelocity(-1.5707964F);
				}
				Vector2 vel = world.motorBike.getBody().getLinearVelocity();
				vel.y = 0.0F;
				world.motorBike.getBody().setLinearVelocity(vel);
			} else {
				world.motorBike.getBody().setAngularVelocity(0.0F);
				world.motorBike.getBody().setLinearVelocity(0.0F, 0.0F);
			}
			System.gc();
			// A touch leaves for the game-over screen at any time in this state, even during the
			// spin. The switch disposes this screen, so nothing more is drawn with it.
			if (Gdx.input.justTouched()) {
				MainGame.getScreenManager().showScreen(ScreenManager.SCREEN_GAME_OVER);
				return;
			}
			break;
		default:
			break;
		}
		// Background and HUD are drawn in pixel units with whatever projection the batch holds;
		// drawWorld leaves it set to camera.combined at the end of each frame.
		batch.begin();
		float viewportWidth = camera.viewportWidth;
		float viewportHeight = camera.viewportHeight;
		// Level 2 draws trees, level 3 lamp bases, and any other level draws lamps with a mirrored
		// copy on the right side.
		if (world.level == 2) {
			batch.draw(Assets.playBackground2, 0.0F, 0.0F, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			float treeWidth = Assets.tree.getRegionWidth() * world.scaleX;
			float treeHeight = Assets.tree.getRegionHeight() * world.scaleY;
			batch.draw(Assets.tree, 90.0F * world.scaleX - world.stripeOffsetX, 1.5F * viewportHeight - world.stripeOffsetY,
					treeWidth, treeHeight);
			batch.draw(Assets.tree, 10.0F * world.scaleX - world.stripeOffsetX, viewportHeight - world.stripeOffsetY, treeWidth,
					treeHeight);
			batch.draw(Assets.tree, -treeWidth / 2.0F - world.stripeOffsetX, viewportHeight / 2.0F - world.stripeOffsetY,
					treeWidth, treeHeight);
			// Right-side copies sit at viewportWidth - width - leftX, mirroring the left ones;
			// with viewportWidth 480, width 40 and left x 90, the copy lands at 350, so both sit
			// 90 pixels in from their edges.
			batch.draw(Assets.tree, viewportWidth
							- treeWidth
							- (90.0F * world.scaleX - world.stripeOffsetX),
					1.5F * viewportHeight - world.stripeOffsetY, treeWidth, treeHeight);
			batch.draw(Assets.tree, viewportWidth
							- treeWidth
							- (10.0F * world.scaleX - world.stripeOffsetX), viewportHeight - world.stripeOffsetY,
					treeWidth, treeHeight);
			batch.draw(Assets.tree, viewportWidth - treeWidth - (-treeWidth / 2.0F - world.stripeOffsetX),
					viewportHeight / 2.0F - world.stripeOffsetY, treeWidth, treeHeight);
		} else if (world.level == 3) {
			batch.draw(Assets.playBackground3, 0.0F, 0.0F, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			float lampWidth = Assets.lampBase.getRegionWidth() * world.scaleX;
			float lampHeight = Assets.lampBase.getRegionHeight() * world.scaleY;
			// Each level uses its own stripe offsets; subtracting them moves left objects left and
			// right copies right, and lowers both, so the rows spread outward as the offsets grow.
			batch.draw(Assets.lampBase, 210.0F * world.scaleX - world.stripeTwoOffsetX, 1.5F
					* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, 150.0F * world.scaleX - world.stripeTwoOffsetX, 1.25F
					* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, 90.0F * world.scaleX - world.stripeTwoOffsetX, viewportHeight
					- world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, 30.0F * world.scaleX - world.stripeTwoOffsetX, 0.75F
					* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, -lampWidth / 2.0F - world.stripeTwoOffsetX, viewportHeight / 2.0F
					- world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth
							- lampWidth
							- (210.0F * world.scaleX - world.stripeTwoOffsetX), 1.5F
							* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth
							- lampWidth
							- (150.0F * world.scaleX - world.stripeTwoOffsetX), 1.25F
							* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth
							- lampWidth
							- (90.0F * world.scaleX - world.stripeTwoOffsetX), viewportHeight
							- world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth
							- lampWidth
							- (30.0F * world.scaleX - world.stripeTwoOffsetX), 0.75F
							* viewportHeight - world.stripeTwoOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth
							- lampWidth
							- (-lampWidth / 2.0F - world.stripeTwoOffsetX),
							viewportHeight / 2.0F - world.stripeTwoOffsetY, lampWidth, lampHeight);
			// These four lamp bases ignore the stripe offsets, so they stay fixed on screen while
			// the rows above move.
			batch.draw(Assets.lampBase, 10.0F * world.scaleX, 0.95F * viewportHeight, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, -35.0F * world.scaleX, 0.87F * viewportHeight, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth - lampWidth
							- 5.0F * world.scaleX, 0.95F * viewportHeight, lampWidth, lampHeight);
			batch.draw(Assets.lampBase, viewportWidth - lampWidth
							- -35.0F * world.scaleX, 0.87F * viewportHeight, lampWidth, lampHeight);
		} else {
			batch.draw(Assets.playBackground1, 0.0F, 0.0F, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			float lampWidth = Assets.lamp.getRegionWidth() * world.scaleX;
			float lampHeight = Assets.lamp.getRegionHeight() * world.scaleY;
			batch.draw(Assets.lamp, 210.0F * world.scaleX - world.stripeThreeOffsetX, 1.5F
					* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lamp, 150.0F * world.scaleX - world.stripeThreeOffsetX, 1.25F
					* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lamp, 90.0F * world.scaleX - world.stripeThreeOffsetX, viewportHeight
					- world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lamp, 30.0F * world.scaleX - world.stripeThreeOffsetX, 0.75F
					* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lamp, -lampWidth / 2.0F - world.stripeThreeOffsetX, viewportHeight / 2.0F
					- world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampMirrored, viewportWidth
							- lampWidth
							- (210.0F * world.scaleX - world.stripeThreeOffsetX), 1.5F
							* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampMirrored, viewportWidth
							- lampWidth
							- (150.0F * world.scaleX - world.stripeThreeOffsetX), 1.25F
							* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampMirrored, viewportWidth
							- lampWidth
							- (90.0F * world.scaleX - world.stripeThreeOffsetX), viewportHeight
							- world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampMirrored, viewportWidth
							- lampWidth
							- (30.0F * world.scaleX - world.stripeThreeOffsetX), 0.75F
							* viewportHeight - world.stripeThreeOffsetY, lampWidth, lampHeight);
			batch.draw(Assets.lampMirrored, viewportWidth
							- lampWidth
							- (-lampWidth / 2.0F - world.stripeThreeOffsetX),
							viewportHeight / 2.0F - world.stripeThreeOffsetY, lampWidth, lampHeight);
		}
		// Clock dial sits at the bottom centre of the screen, scaled like every other HUD element.
		batch.draw(Assets.clock, camera.viewportWidth / 2.0F - Assets.clock.getRegionWidth() * world.scaleX / 2.0F,
				0.0F, Assets.clock.getRegionWidth() * world.scaleX, Assets.clock.getRegionHeight() * world.scaleY);
		// Both branches give an angle of 45 * (3 - speed): speed 1 gives 90 degrees, 3 gives 0 and
		// 5 gives -90; rotation turns around the hand's bottom-left corner.
		if (world.speed <= 3.0F) {
			batch.draw(Assets.clockHand, camera.viewportWidth / 2.0F
					- Assets.clockHand.getRegionWidth() * world.scaleX / 2.0F, 25.0F * world.scaleY, 0.0F, 0.0F,
					Assets.clockHand.getRegionWidth() * world.scaleX,
					Assets.clockHand.getRegionHeight() * world.scaleY, 1.0F, 1.0F, 45.0F * (3.0F - world.speed));
		} else {
			batch.draw(Assets.clockHand, camera.viewportWidth / 2.0F
					- Assets.clockHand.getRegionWidth() * world.scaleX / 2.0F, 25.0F * world.scaleY, 0.0F, 0.0F,
					Assets.clockHand.getRegionWidth() * world.scaleX,
					Assets.clockHand.getRegionHeight() * world.scaleY, 1.0F, 1.0F, -45.0F * (world.speed - 3.0F));
		}
		Assets.comicFont.setScale(world.scaleX, world.scaleY);
		Assets.comicFont.draw(batch, "" + displayedScore, 150.0F * world.scaleX, camera.viewportHeight - 130.0F
				* world.scaleY);
		// The speed label is truncated, so a speed of 3.9 shows as 3.
		Assets.comicFont.draw(batch, "" + (int) world.speed, 430.0F * world.scaleX, camera.viewportHeight
				- 130.0F * world.scaleY);
		batch.draw(Assets.scoreIcon, 10.0F * world.scaleX, camera.viewportHeight - 162.0F * world.scaleY, Assets.scoreIcon
				.getRegionWidth() * world.scaleX, Assets.scoreIcon.getRegionHeight() * world.scaleY);
		batch.draw(Assets.speedIcon, 300.0F * world.scaleX, camera.viewportHeight - 160.0F * world.scaleY, Assets.speedIcon
				.getRegionWidth() * world.scaleX, Assets.speedIcon.getRegionHeight() * world.scaleY);
		batch.end();
		// The debug draw flags are set after this call, so they take effect from the next frame's
		// render.
		world.debugRenderer.render(world.world, camera2.combined);
		world.debugRenderer.setDrawInactiveBodies(false);
		world.debugRenderer.setDrawBodies(false);
		// Fixed step of 1/60 s with 8 velocity and 3 position iterations, whatever the clamped
		// delta and in every state, so bodies keep moving while ready, at level end and during
		// game over.
		world.world.step(0.016666668F, 8, 3);
		drawWorld();
		// Sprite scales set here are used when the sprites are drawn on the next frame.
		updateBodyScales();
	}

	@Override
	public final void resize(int width, int height) {
		super.resize(width, height);
		// Uses the same integer divide by 10 as show, so camera2 keeps matching the screen after a
		// size change.
		camera2.viewportWidth = width / 10;
		camera2.viewportHeight = height / 10;
		camera2.update();
		batch.setProjectionMatrix(camera2.combined);
	}

	@Override
	public final void resume() {
		super.resume();
	}

	@Override
	public final void show() {
		super.show();
		// With sound off the play music is only paused; with sound on it is paused and then played
		// again.
		if (GameData.soundEnabled) {
			Assets.playMusic.pause();
			Assets.playMusic.play();
		} else {
			Assets.playMusic.pause();
		}
		gameState = GameState.GAME_READY;
		// A new world is built on each show, so returning to this screen starts a fresh session.
		world = new GameWorld();
		camera2 = new OrthographicCamera((Gdx.graphics.getWidth() / 10),
				(Gdx.graphics.getHeight() / 10));
		displayedScore = world.distance;
		accelerometerAvailable = Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer);
		nativeOrientation = Gdx.input.getNativeOrientation();
		// Touch and key input go to a handler given this screen.
		Gdx.input.setInputProcessor(new GameInputHandler(this));
	}

	private void updateBodyScales() {
		float scale;
		// cars shrink as they move away from the vertical middle of the road
		for (Car car: world.activeCars) {
			// Distance is measured from y = roadHeight / 2; with roadHeight 80, y = 40 gives 0.5,
			// y = 0 gives 1.0, and y = -40 gives 1.5, clipped to 1.
			scale = Math.abs(world.roadHeight / 2.0F - car.getBody().getPosition().y) / world.roadHeight + 0.5F;
			if (scale >= 1.0F) {
				scale = 1.0F;
			}
			car.getSprite().setScale(scale, scale);
		}
		// Reduces to 0.5 - 10 * y / screenHeight from the sprite's bottom edge; with a 480-pixel
		// screen, y = 0 gives 0.5 and y = -24 gives 1.0, the largest value kept.
		scale = (-world.motorBike.getSprite().getY() + Gdx.graphics.getHeight() / 2.0F / 10.0F)
				* 10.0F / Gdx.graphics.getHeight();
		if (scale >= 1.0F) {
			scale = 1.0F;
		}
		world.motorBike.getSprite().setScale(scale, scale);
	}

	private void drawWorld() {
		// First pass draws body sprites in Box2D units through camera2; the second pass switches
		// to pixel units, mapping a body position to pixels as (position + road size / 2) * 10, so
		// the world origin sits at the road centre.
		batch.setProjectionMatrix(camera2.combined);
		batch.begin();
		// Refills the shared bodies array each frame; the pause branch of render iterates the same
		// array on the next frame.
		world.world.getBodies(world.bodies);
		for (Body body: world.bodies) {
			// Only active bodies carrying EntityData with a sprite are drawn, centred on the body
			// and rotated from radians to degrees.
			if (body.getUserData() != null && body.getUserData() instanceof EntityData && body.isActive()) {
				EntityData data = (EntityData) body.getUserData();
				Sprite sprite = data.getSprite();
				if (sprite != null) {
					sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2.0F,
							body.getPosition().y - sprite.getHeight() / 2.0F);
					sprite.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
					sprite.draw(batch);
				}
			}
		}
		batch.end();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Car car: world.activeCars) {
			// steerMode 1 draws only the left signal, offset by the scaled width / 1.5, mode 2
			// only the right one at the body x, mode 0 both, and any other value none.
			if (car.steerMode == 1) {
				batch.draw(Assets.turnSignal1,
						(car.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
								- car.getScaledWidth() / 1.5F,
						(car.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F - car.getScaledHeight(),
						Assets.turnSignal1.getRegionWidth() * world.scaleX, Assets.turnSignal1.getRegionHeight()
								* world.scaleY);
				continue;
			} else if (car.steerMode == 2) {
				batch.draw(Assets.turnSignal1, (car.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F,
						(car.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F - car.getScaledHeight(),
						Assets.turnSignal1.getRegionWidth() * world.scaleX, Assets.turnSignal1.getRegionHeight()
								* world.scaleY);
			} else {
				if (car.steerMode == 0) {
					batch.draw(Assets.turnSignal1,
							(car.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
									- car.getScaledWidth() / 1.5F,
							(car.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F - car.getScaledHeight(),
							Assets.turnSignal1.getRegionWidth() * world.scaleX, Assets.turnSignal1.getRegionHeight()
									* world.scaleY);
					batch.draw(Assets.turnSignal1, (car.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F,
							(car.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F - car.getScaledHeight(),
							Assets.turnSignal1.getRegionWidth() * world.scaleX, Assets.turnSignal1.getRegionHeight()
									* world.scaleY);
				}
			}
		}
		// Bike lights show only while it is alive and speed is above 1; up to 3 it gets the first
		// lamp and signal images, above 3 the second set, with the lamp raised by 5 scaled pixels.
		if (world.motorBike.getState() != EntityState.DIE && world.speed > 1.0F) {
			if (world.speed <= 3.0F) {
				batch.draw(Assets.lampCar,
						(world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
								- world.motorBike.getScaledWidth() / 1.6F,
						(world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F,
						Assets.lampCar2.getRegionWidth() * world.scaleX, Assets.lampCar2.getRegionHeight()
								* world.scaleY);
				batch.draw(Assets.turnSignal1,
						(world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
								- world.motorBike.getScaledWidth() / 1.5F,
						(world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F
								- world.motorBike.getScaledHeight(),
						Assets.turnSignal1.getRegionWidth() * world.scaleX, Assets.turnSignal1.getRegionHeight()
								* world.scaleY);
				batch.draw(Assets.turnSignal1, (world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F)
						* 10.0F, (world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F
						- world.motorBike.getScaledHeight(), Assets.turnSignal1.getRegionWidth() * world.scaleX,
						Assets.turnSignal1.getRegionHeight() * world.scaleY);
			} else {
				batch.draw(Assets.lampCar2,
						(world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
								- world.motorBike.getScaledWidth() / 1.6F,
						(world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F + 5.0F
								* world.scaleY, Assets.lampCar2.getRegionWidth() * world.scaleX, Assets.lampCar2
								.getRegionHeight() * world.scaleY);
				batch.draw(Assets.turnSignal2,
						(world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
								- world.motorBike.getScaledWidth() / 1.5F,
						(world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F
								- world.motorBike.getScaledHeight(), Assets.turnSignal2.getRegionWidth() * world.scaleX,
						Assets.turnSignal2.getRegionHeight() * world.scaleY);
				batch.draw(Assets.turnSignal2, (world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F)
						* 10.0F, (world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F
						- world.motorBike.getScaledHeight(), Assets.turnSignal2.getRegionWidth() * world.scaleX,
						Assets.turnSignal2.getRegionHeight() * world.scaleY);
			}
		}
		Assets.comicFont.setScale(world.scaleX, world.scaleY);
		// Overlays come after the sprites so buttons and dialogs are drawn on top of them.
		if (gameState == GameState.GAME_PAUSE) {
			if (confirmingQuit) {
				batch.draw(Assets.checkQuitImage, 20.0F * world.scaleX, 400.0F * world.scaleY,
						Assets.checkQuitImage.getRegionWidth() * world.scaleX, Assets.checkQuitImage.getRegionHeight()
								* world.scaleY);
				batch.draw(Assets.yesButton, 50.0F * world.scaleX, 320.0F * world.scaleY,
						Assets.yesButton.getRegionWidth() * world.scaleX,
						Assets.yesButton.getRegionHeight() * world.scaleY);
				batch.draw(Assets.noButton, 280.0F * world.scaleX, 320.0F * world.scaleY, Assets.noButton
						.getRegionWidth() * world.scaleX, Assets.noButton.getRegionHeight() * world.scaleY);
			} else {
				if (resumePressed) {
					batch.draw(Assets.resumeButtonPressed, 0.0F, 10.0F * world.scaleX,
							Assets.resumeButton.getRegionWidth() * world.scaleX, Assets.resumeButton.getRegionHeight()
									* world.scaleY);
				} else {
					batch.draw(Assets.resumeButton, 0.0F, 10.0F * world.scaleX,
							Assets.resumeButton.getRegionWidth() * world.scaleX, Assets.resumeButton.getRegionHeight()
									* world.scaleY);
				}
				if (quitPressed) {
					batch.draw(Assets.quitButtonPressed,
							Gdx.graphics.getWidth() - Assets.quitButton.getRegionWidth() * world.scaleX,
							10.0F * world.scaleX, Assets.quitButton.getRegionWidth() * world.scaleX,
							Assets.quitButton.getRegionHeight() * world.scaleY);
				} else {
					batch.draw(Assets.quitButton,
							Gdx.graphics.getWidth() - Assets.quitButton.getRegionWidth() * world.scaleX,
							10.0F * world.scaleX, Assets.quitButton.getRegionWidth() * world.scaleX,
							Assets.quitButton.getRegionHeight() * world.scaleY);
				}
			}
		} else if (gameState == GameState.GAME_RUNNING) {
			if (pausePressed) {
				batch.draw(Assets.pauseButtonPressed, 0.0F, 10.0F * world.scaleX,
						Assets.pauseButton.getRegionWidth() * world.scaleX, Assets.pauseButton.getRegionHeight()
								* world.scaleY);
			} else {
				batch.draw(Assets.pauseButton, 0.0F, 10.0F * world.scaleX,
						Assets.pauseButton.getRegionWidth() * world.scaleX, Assets.pauseButton.getRegionHeight()
								* world.scaleY);
			}
		}
		if (gameState == GameState.GAME_OVER) {
			// The frame is picked from gameOverTimer without looping, so after the animation ends
			// its last frame stays on screen; the size comes from the first frame.
			batch.draw(Assets.explosionAnimation.getKeyFrame(world.gameOverTimer, false),
					(world.motorBike.getBody().getPosition().x + world.roadWidth / 2.0F) * 10.0F
							- world.motorBike.getScaledWidth() / 1.5F,
					(world.motorBike.getBody().getPosition().y + world.roadHeight / 2.0F) * 10.0F
							- world.motorBike.getScaledHeight() / 2.0F,
					Assets.explosionFrames[0].getRegionWidth() * world.scaleX,
					Assets.explosionFrames[0].getRegionHeight() * world.scaleY);
		}
		// Centre banner for the current state; the running state draws none.
		switch (gameState) {
		case GAME_READY:
			batch.draw(Assets.readyImage, 80.0F * world.scaleX, Gdx.graphics.getHeight() / 2
					+ world.scaleY * 25.0F, Assets.readyImage.getRegionWidth() * world.scaleX,
					Assets.readyImage.getRegionHeight() * world.scaleY);
			break;
		case GAME_PAUSE:
			if (!confirmingQuit) {
				batch.draw(Assets.pauseImage, 125.0F * world.scaleX, Gdx.graphics.getHeight() / 2
						+ world.scaleY * 25.0F, Assets.pauseImage.getRegionWidth() * world.scaleX,
						Assets.pauseImage.getRegionHeight() * world.scaleY);
			}
			break;
		case GAME_LEVEL_END:
			// Nothing in this class moves gameState out of GAME_LEVEL_END, so this text stays on
			// every following frame.
			Assets.comicFont.draw(batch, "LEVEL COMPLETED...", Gdx.graphics.getWidth() / 2 - 100.0F
					* world.scaleX, Gdx.graphics.getHeight() / 2 + world.scaleY * 25.0F);
			break;
		case GAME_OVER:
			batch.draw(Assets.gameOverImage, 30.0F * world.scaleX, Gdx.graphics.getHeight() / 2
					+ world.scaleY * 25.0F, Assets.gameOverImage.getRegionWidth() * world.scaleX,
					Assets.gameOverImage.getRegionHeight() * world.scaleY);
			break;
		default:
			break;
		}
		batch.end();
	}

}
