/*
 * Hides the on-screen keyboard when the name field receives a newline; every other character is
 * left for the text field itself.
 */
package com.a.a.a.a.c;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

final class NameFieldListener implements TextFieldListener {

	final GameOverScreen screen;
	
	NameFieldListener(GameOverScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void keyTyped(TextField textField, char c) {
		if (c == '\n') {
			textField.getOnscreenKeyboard().show(false);
		}
	}

}
