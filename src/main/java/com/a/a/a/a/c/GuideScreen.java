/*
 * The guide image appears twice: once as a full-screen stage actor that carries the click
 * listener, and again drawn by batch over the stage in render. show also starts or pauses the
 * shared play music according to GameData.soundEnabled.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Guide screen, a full-screen image; a click anywhere on it goes to the options screen.
 */
public final class GuideScreen extends BaseScreen {

	private Image guideImage;
	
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
		// Drawn after super.render, so it covers the stage's copy of the same image.
		batch.draw(Assets.guideImage, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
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
		
		guideImage = new Image(Assets.guideImage);
		guideImage.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(guideImage);
		
		if (GameData.soundEnabled) {
			Assets.playMusic.play();
		} else {
			Assets.playMusic.pause();
		}
		
		guideImage.addListener(new GuideClickListener(this));
	}

}
