/*
 * Base for the game's screens: show builds a sprite batch and a stage sized to the window, routes
 * touch input to the stage and takes the stage's camera. render clears to black, advances and
 * draws the stage, and leaves the batch projected through that camera, so subclasses call
 * super.render and then draw on top with batch. Subclasses must call super.show before using
 * batch, stage or camera, which stay null until then. The Input methods it implements answer fixed
 * values (false, zero or null) and their setters do nothing; real input reaches actors through
 * Gdx.input and the stage.
 */
package com.a.a.a.a.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Orientation;
import com.badlogic.gdx.Input.Peripheral;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class BaseScreen implements Screen, Input {

	public SpriteBatch batch;
	/**
	 * Not created here; show takes the stage's own camera and casts it, so the batch and the stage
	 * share one view.
	 */
	public OrthographicCamera camera;
	public Stage stage;

	public BaseScreen() {

	}

	@Override
	public void dispose() {
		// show must have run first, since batch and stage are created there; ScreenManager always
		// calls show right after constructing a screen.
		batch.dispose();
		stage.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();
		// Set after camera.update so subclasses drawing with batch after super.render use the same
		// projection as the stage.
		batch.setProjectionMatrix(camera.combined);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		// The true argument keeps the stage's aspect ratio when the window shape changes.
		stage.setViewport(width, height, true);
	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				false);
		// Touches now go to this stage's actors and their listeners; the next screen's show
		// replaces this.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		this.camera = (OrthographicCamera) stage.getCamera();
	}

	@Override
	public boolean isTouched() {
		return false;
	}

	@Override
	public float getAccelerometerX() {
		return 0;
	}

	@Override
	public float getAccelerometerY() {
		return 0;
	}

	@Override
	public float getAccelerometerZ() {
		return 0;
	}

	@Override
	public int getX() {
		return 0;
	}

	@Override
	public int getY() {
		return 0;
	}

	@Override
	public boolean isTouched(int pointer) {
		return false;
	}

	@Override
	public int getX(int pointer) {
		return 0;
	}

	@Override
	public int getY(int pointer) {
		return 0;
	}

	@Override
	public boolean isButtonPressed(int button) {
		return false;
	}

	@Override
	public boolean isKeyPressed(int key) {
		return false;
	}

	@Override
	public void setOnscreenKeyboardVisible(boolean visible) {

	}

	@Override
	public void vibrate(int milliseconds) {
	}

	@Override
	public void vibrate(long[] pattern, int repeat) {

	}

	@Override
	public void cancelVibrate() {

	}

	@Override
	public float getAzimuth() {
		return 0;
	}

	@Override
	public float getPitch() {
		return 0;
	}

	@Override
	public float getRoll() {
		return 0;
	}

	@Override
	public void getRotationMatrix(float[] matrix) {

	}

	@Override
	public long getCurrentEventTime() {
		return 0;
	}

	@Override
	public void setCatchBackKey(boolean catchBack) {

	}

	@Override
	public void setCatchMenuKey(boolean catchMenu) {

	}

	@Override
	public void setInputProcessor(InputProcessor processor) {

	}

	@Override
	public InputProcessor getInputProcessor() {
		return null;
	}

	@Override
	public boolean isPeripheralAvailable(Peripheral peripheral) {
		return false;
	}

	@Override
	public int getRotation() {
		return 0;
	}

	@Override
	public Orientation getNativeOrientation() {
		return null;
	}

	@Override
	public void setCursorCatched(boolean cursorCatched) {

	}

	@Override
	public boolean isCursorCatched() {
		return false;
	}

	@Override
	public void setCursorPosition(int x, int y) {

	}

	@Override
	public void setCursorImage(Pixmap pixmap, int xHotspot, int yHotspot) {

	}

	@Override
	public int getDeltaX() {
		return 0;
	}

	@Override
	public int getDeltaX(int pointer) {
		return 0;
	}

	@Override
	public int getDeltaY() {
		return 0;
	}

	@Override
	public int getDeltaY(int pointer) {
		return 0;
	}

	@Override
	public boolean justTouched() {
		return false;
	}

	@Override
	public void getTextInput(TextInputListener listener, String title,
			String text) {
	}

	@Override
	public void getPlaceholderTextInput(TextInputListener listener,
			String title, String placeholder) {
	}

}
