/*
 * Main menu with five buttons. Each button is an Image with no drawable, placed on the stage only
 * as a hit area, and render draws the visible graphics with batch, picking the pressed variant
 * while the matching flag is true. Positions and sizes come from a 480x800 reference layout
 * multiplied by scaleX and scaleY, so hit areas and drawings stay aligned at any window size.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class OptionsScreen extends BaseScreen {

	private Image background, playButton, selectMotorButton, highscoreButton, guideButton, exitButton;
	/**
	 * Package-private; PlayListener and SelectMotorListener set theirs on touchDown and clear them
	 * on touchUp, and render reads them each frame.
	 */
	boolean playPressed, selectMotorPressed, highscorePressed, guidePressed, exitPressed;
	
	/**
	 * Set in show, before any actor is sized; zero until then.
	 */
	private float scaleX, scaleY;
	
	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		batch.begin();
		
		// The logo is drawn only here and has no hit area.
		batch.draw(Assets.logo, 5*scaleX, 600*scaleY, Assets.logo.getRegionWidth()*scaleX, Assets.logo.getRegionHeight()*scaleY);
		
		// Each position here must match the setPosition of the matching hit area in show, or
		// touches will land off the drawn button.
		if (playPressed) {
			batch.draw(Assets.playButtonPressed, 150*scaleX, 500*scaleY, Assets.playButtonPressed.getRegionWidth()*scaleX, Assets.playButtonPressed.getRegionHeight()*scaleY);
		} else {
			batch.draw(Assets.playButton, 150*scaleX, 500*scaleY, Assets.playButton.getRegionWidth()*scaleX, Assets.playButton.getRegionHeight()*scaleY);
		}
		
		if (selectMotorPressed) {
			batch.draw(Assets.selectMotorPressed, 100*scaleX, 400*scaleY, Assets.selectMotorPressed.getRegionWidth()*scaleX, Assets.selectMotorPressed.getRegionHeight()*scaleY);
		} else {
			batch.draw(Assets.selectMotorButton, 100*scaleX, 400*scaleY, Assets.selectMotorButton.getRegionWidth()*scaleX, Assets.selectMotorButton.getRegionHeight()*scaleY);
		}
		
		if (highscorePressed) {
			batch.draw(Assets.highscorePressed, 150*scaleX, 300*scaleY, Assets.highscorePressed.getRegionWidth()*scaleX, Assets.highscorePressed.getRegionHeight()*scaleY);
		} else {
			batch.draw(Assets.highscoreButton, 150*scaleX, 300*scaleY, Assets.highscoreButton.getRegionWidth()*scaleX, Assets.highscoreButton.getRegionHeight()*scaleY);
		}
		
		if (guidePressed) {
			batch.draw(Assets.guidePressed, 150*scaleX, 200*scaleY, Assets.guidePressed.getRegionWidth()*scaleX, Assets.guidePressed.getRegionHeight()*scaleY);
		} else {
			batch.draw(Assets.guideButton, 150*scaleX, 200*scaleY, Assets.guideButton.getRegionWidth()*scaleX, Assets.guideButton.getRegionHeight()*scaleY);
		}
		
		if (exitPressed) {
			batch.draw(Assets.exitPressed, 150*scaleX, 100*scaleY, Assets.exitPressed.getRegionWidth()*scaleX, Assets.exitPressed.getRegionHeight()*scaleY);
		} else {
			batch.draw(Assets.exitButton, 150*scaleX, 100*scaleY, Assets.exitButton.getRegionWidth()*scaleX, Assets.exitButton.getRegionHeight()*scaleY);
		}
		
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void show() {
		super.show();
		
		// On a 720x1200 window both ratios are 1.5, so the play button's hit area starts at (225,
		// 750).
		scaleX = Gdx.graphics.getWidth() / 480f;
		scaleY = Gdx.graphics.getHeight() / 800f;
		
		// Added first, so it is the lowest stage actor; the button graphics drawn in render go
		// over the whole stage anyway.
		background = new Image(Assets.menuBackground);
		background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(background);
		
		// new Image() has no drawable, so this actor draws nothing and only receives touches.
		playButton = new Image();
		playButton.setSize(Assets.playButton.getRegionWidth()*scaleX, Assets.playButton.getRegionHeight()*scaleY);
		playButton.setPosition(150*scaleX, 500*scaleY);
		stage.addActor(playButton);
		
		selectMotorButton = new Image();
		selectMotorButton.setSize(Assets.selectMotorButton.getRegionWidth()*scaleX, Assets.selectMotorButton.getRegionHeight()*scaleY);
		selectMotorButton.setPosition(100*scaleX, 400*scaleY);
		stage.addActor(selectMotorButton);
		
		highscoreButton = new Image();
		highscoreButton.setSize(Assets.highscoreButton.getRegionWidth()*scaleX, Assets.highscoreButton.getRegionHeight()*scaleY);
		highscoreButton.setPosition(150*scaleX, 300*scaleY);
		stage.addActor(highscoreButton);
		
		guideButton = new Image();
		guideButton.setSize(Assets.guideButton.getRegionWidth()*scaleX, Assets.guideButton.getRegionHeight()*scaleY);
		guideButton.setPosition(150*scaleX, 200*scaleY);
		stage.addActor(guideButton);
		
		exitButton = new Image();
		exitButton.setSize(Assets.exitButton.getRegionWidth()*scaleX, Assets.exitButton.getRegionHeight()*scaleY);
		exitButton.setPosition(150*scaleX, 100*scaleY);
		stage.addActor(exitButton);
		
		// The shared music plays or pauses per GameData.soundEnabled each time the menu is shown.
		if (GameData.soundEnabled) {
			Assets.playMusic.play();
		} else {
			Assets.playMusic.pause();
		}
		
		// Each listener gets this screen so it can set the pressed flags read by render.
		playButton.addListener(new PlayListener(this));
		selectMotorButton.addListener(new SelectMotorListener(this));
		highscoreButton.addListener(new HighscoreListener(this));
		guideButton.addListener(new GuideListener(this));
		exitButton.addListener(new QuitListener(this));
	}
}
