/*
 * Game-over screen: show places the menu background on the stage and opens a dialog with the
 * score, a name field and Yes/No buttons whose listeners save or discard the score. render then
 * writes "GAME OVER" over the stage each frame. nameField and dialog are package-private and are
 * read by SaveClickListener and CancelClickListener.
 */
package com.a.a.a.a.c;

import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class GameOverScreen extends BaseScreen {

	/**
	 * Screen-to-reference ratio against a 480x800 layout, taken once at construction; on a
	 * 960x1600 window both are 2, so the title lands at (330, 1400).
	 */
	private float scaleX = Gdx.graphics.getWidth() / 480f;
	private float scaleY = Gdx.graphics.getHeight() / 800f;
	private String message;
	private Image background;
	
	private TextButton noButton, yesButton;
	TextField nameField;
	Dialog dialog;
	
	private Skin skin;
	
	public GameOverScreen() {
		
		super();
		// Loaded in the constructor, not in show, and released in dispose alongside the batch and
		// stage.
		skin = new Skin(Gdx.files.internal("data/uiskin/uiskin.json"));
	}
	@Override
	public void dispose() {
		super.dispose();
		skin.dispose();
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
		
		Assets.arialFont.setScale(scaleX, scaleY);
		Assets.arialFont.draw(batch, "GAME OVER", 165*scaleX, 700*scaleY);
		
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
		
		if (GameData.soundEnabled) {
			Assets.playMusic.play();
		} else {
			Assets.playMusic.pause();
		}
		
		// The trailing blank lines make the text label, and so the dialog, taller; the name field
		// and buttons are added with addActor at fixed dialog coordinates outside the table
		// layout, so they do not size it.
		message = " Number of pixels does that: " + GameData.score +
				"\n" +
				"  Do you want to saved ?  \n\n\n\n\n\n";
		dialog = new Dialog("save point numbers", skin);
		nameField = new TextField("", skin);
		nameField.setColor(Color.LIGHT_GRAY);
		nameField.setWidth(245);
		nameField.addListener(new GameOverListener(this));
		nameField.setPosition(15, 85);
		nameField.setTextFieldListener(new NameFieldListener(this));
		dialog.addActor(nameField);

		dialog.text(message).show(stage);
		yesButton = new TextButton("Yes", skin);
		yesButton.setPosition(55, 20);
		yesButton.setSize(75, 45);
		dialog.addActor(yesButton);
		noButton = new TextButton("No", skin);
		noButton.setPosition(145, 20);
		noButton.setSize(75, 45);
		dialog.addActor(noButton);
		
		yesButton.addListener(new SaveClickListener(this));
		noButton.addListener(new CancelClickListener(this));
		dialog.show(stage);
	}

}
