/*
 * Shows one of six levels with arrows to step between them and a play button, drawing its sprites
 * by hand each frame over invisible stage Images that only catch touches. The three listeners
 * attached in show change level and the pressed flags, which render reads on the next frame to
 * pick its sprites; the play listener also starts the level. Positions come from a 480 by 800
 * layout scaled to the real screen.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class LevelSelectScreen extends BaseScreen {

	private Image background;
	private Image prevImage;
	private Image nextImage;
	private Image playImage;

	/**
	 * Set on press and cleared on release by the listeners; render draws the pressed sprite while
	 * the flag is true.
	 */
	boolean prevPressed;
	boolean nextPressed;
	boolean playPressed;
		
	/**
	 * Screen size over the 480 by 800 layout, set in show; on a 720 by 1200 screen both are 1.5,
	 * so x 420 maps to 630.
	 */
	private float scaleX;
	private float scaleY;
	

	/**
	 * Kept between 1 and 6 by the arrow listeners; it indexes unlockedLevels as level - 1, so that
	 * array needs at least six entries.
	 */
	int level = 1;

	public LevelSelectScreen() {
	}

	@Override public final void dispose() {
		super.dispose();
	}

	@Override public final void hide() {
		super.hide();
	}

	@Override public final void pause() {
		super.pause();

	}

	@Override
	public final void render(float delta) {
		// The base render runs before the batch pass, so these sprites are drawn after it.
		super.render(delta);

		batch.begin();
		
			if (level > 1) { // Not the first level: show the previous button
				if (prevPressed) {
					batch.draw(Assets.nextPressedMirrored, 30 * scaleX, 305
							* scaleY, Assets.nextPressedMirrored.getRegionWidth() * scaleX, Assets.nextPressedMirrored
							.getRegionHeight() * scaleY);
				} else {
					batch.draw(Assets.nextButtonMirrored, 30 * scaleX, 305 * scaleY,  Assets.nextButtonMirrored.getRegionWidth() * scaleX, Assets.nextButtonMirrored
							.getRegionHeight() * scaleY);
				}
			}

			if (level < 6) { // Not the last level: show the next button
				if (nextPressed) {
					batch.draw(Assets.nextPressed, 420 * scaleX, 305
							* scaleY, Assets.nextPressed.getRegionWidth() * scaleX, Assets.nextPressed
							.getRegionHeight() * scaleY);
				} else {
					batch.draw(Assets.nextButton, 420 * scaleX, 305 * scaleY, Assets.nextButton.getRegionWidth() * scaleX, Assets.nextButton
							.getRegionHeight() * scaleY);
				}
			}
			
			// The level 1 picture sits at x 80 and the rest at x 50; any level above 5 falls to
			// the last branch.
			if (level == 1)
				batch.draw(Assets.selectItem1, 80 * scaleX, 350 * scaleY, Assets.selectItem1.getRegionWidth() * scaleX, Assets.selectItem1.getRegionHeight() * scaleY);

			else if (level == 2)
				batch.draw(Assets.selectItem2, 50 * scaleX, 350 * scaleY, Assets.selectItem2.getRegionWidth() * scaleX, Assets.selectItem2.getRegionHeight() * scaleY);

			else if (level == 3)
				batch.draw(Assets.selectItem3, 50 * scaleX, 350 * scaleY, Assets.selectItem3.getRegionWidth() * scaleX, Assets.selectItem3.getRegionHeight() * scaleY);
			
			else if (level == 4)
				batch.draw(Assets.selectItem4, 50 * scaleX, 350 * scaleY, Assets.selectItem4.getRegionWidth() * scaleX, Assets.selectItem4.getRegionHeight() * scaleY);

			else if (level == 5)
				batch.draw(Assets.selectItem5, 50 * scaleX, 350 * scaleY, Assets.selectItem5.getRegionWidth() * scaleX, Assets.selectItem5.getRegionHeight() * scaleY);

			else
				batch.draw(Assets.selectItem6, 50 * scaleX, 350 * scaleY, Assets.selectItem6.getRegionWidth() * scaleX, Assets.selectItem6.getRegionHeight() * scaleY);

			// A locked level shows the lock icon instead of the play button, but playImage still
			// takes touches; LevelStartListener checks the same flag before starting.
			if (!GameData.unlockedLevels[level-1])
				batch.draw(Assets.lockIcon, 100 * scaleX, 450 * scaleY, Assets.lockIcon.getRegionWidth() * scaleX, Assets.lockIcon.getRegionHeight() * scaleY);

			else {

				if (playPressed) {
					batch.draw(Assets.playButtonPressed, 80 * scaleX, 300
							* scaleY, Assets.playButtonPressed.getRegionWidth() * scaleX, Assets.playButtonPressed.getRegionHeight() * scaleY);

				} else {
					batch.draw(Assets.selectMotorButton, 80 * scaleX, 300 * scaleY, Assets.selectMotorButton.getRegionWidth() * scaleX, Assets.selectMotorButton.getRegionHeight() * scaleY);
				}
			}

		batch.end();
	}

	@Override
	public final void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override public final void resume() {
		super.resume();
	}

	@Override public final void show() {
		super.show();
		
		scaleX = Gdx.graphics.getWidth() / 480f;
		scaleY = Gdx.graphics.getHeight() / 800f;
		
		background = new Image(Assets.selectBackground);
		background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(background);
		
		prevImage = new Image();
		// The arrow hit areas are twice the drawn sprite size with the same corner, so they reach
		// past the drawn button; the actors stay live even when an arrow is hidden at level 1 or
		// 6, where their listeners leave level unchanged.
		prevImage.setSize(Assets.nextButtonMirrored.getRegionWidth() * 2
				* scaleX, Assets.nextButtonMirrored.getRegionHeight() *2 * scaleY);
		prevImage.setPosition(30 * scaleX, 305 * scaleY);
		stage.addActor(prevImage);
		
		nextImage = new Image();
		nextImage.setSize(Assets.nextButton.getRegionWidth() * 2
				* scaleX, Assets.nextButton.getRegionHeight() * 2
				* scaleY);
		nextImage.setPosition(420 * scaleX, 305 * scaleY);
		stage.addActor(nextImage);
		
		playImage = new Image();
		playImage.setSize(Assets.selectMotorButton.getRegionWidth()
				* scaleX, Assets.selectMotorButton.getRegionHeight()
				* scaleY);
		playImage.setPosition(80 * scaleX, 300 * scaleY);
		stage.addActor(playImage);
		
		// The music follows the saved sound setting each time the screen is shown.
		if(GameData.soundEnabled)
			Assets.playMusic.play();
		else
			Assets.playMusic.pause();
			
		prevImage.addListener(new LevelDownListener(this));
		
		nextImage.addListener(new LevelUpListener(this));
		
		playImage.addListener(new LevelStartListener(this));
		
	}
}
