/*
 * High-score screen: render draws the table image, then one row per stored name with its score,
 * then the exit button, while show places the background and an invisible hit area for exit on the
 * stage. All coordinates use a 480x800 reference scaled by scaleX and scaleY.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class ScoresScreen extends BaseScreen {

	private Image background, exitButton;
	boolean exitPressed;
	
	/**
	 * Taken once at construction; resize does not update them.
	 */
	private float scaleX = Gdx.graphics.getWidth() / 480f;
	private float scaleY = Gdx.graphics.getHeight() / 800f;
	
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
		batch.draw(Assets.highscoreImage, 100*scaleX, 220*scaleY, Assets.highscoreImage.getRegionWidth()*scaleX, Assets.highscoreImage.getRegionHeight()*scaleY);
		Assets.comicFont.setScale(scaleX, scaleY);
        // Rows step down 38 reference units from 575: row 0 at 575, row 3 at 461. loadScores must
        // hold at least as many entries as loadNames, and both are fetched again on every pass.
        for (int i = 0; i<GameData.settings.loadNames().length; i++) {
                Assets.comicFont.draw(batch, GameData.settings.loadNames()[i], 130*scaleX, (575-i*38)*scaleY);
                Assets.comicFont.draw(batch, String.valueOf(GameData.settings.loadScores()[i]), 300*scaleX, (575-i*38)*scaleY);
        }
        
        if(exitPressed) {
        	batch.draw(Assets.exitPressed, 165*scaleX, 200*scaleY, Assets.exitPressed.getRegionWidth()*scaleX, Assets.exitPressed.getRegionHeight()*scaleY);
        } else {
        	batch.draw(Assets.exitButton, 165*scaleX, 200*scaleY, Assets.exitButton.getRegionWidth()*scaleX, Assets.exitButton.getRegionHeight()*scaleY);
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
		
		background = new Image(Assets.menuBackground);
		background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(background);
		
		// A drawable-less Image acting as the hit area for the exit graphic drawn in render at the
		// same scaled spot.
		exitButton = new Image();
		exitButton.setSize(Assets.exitButton.getRegionWidth()*scaleX, Assets.exitButton.getRegionHeight()*scaleY);
		exitButton.setPosition(165*scaleX, 200*scaleY);
		stage.addActor(exitButton);
		
		if (GameData.soundEnabled) {
			Assets.playMusic.play();
		} else {
			Assets.playMusic.pause();
		}
		exitButton.addListener(new ScoresExitListener(this));
	}
}
