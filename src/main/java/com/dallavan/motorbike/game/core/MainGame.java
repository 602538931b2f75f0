/*
 * Entry point of the libGDX application. create builds the ScreenManager, loads assets when
 * needed, restores saved settings and scores, and shows the first screen. render draws whatever
 * screen ScreenManager holds, using the frame's delta time. The other lifecycle methods only pass
 * through to Game.
 */
package com.dallavan.motorbike.game.core;

import com.a.a.a.a.c.ScreenManager;
import com.a.a.a.a.world.Assets;
import com.a.a.a.a.world.GameData;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public final class MainGame extends Game {

    /**
     * Static so any code can reach it through getScreenManager. It is null until create has run.
     */
    private static ScreenManager screenManager;

    public static ScreenManager getScreenManager(){
        return screenManager;
    }

    @Override
    public final void create () {
        screenManager = new ScreenManager();
        // Assets.load is skipped while the assets are still loaded; Assets.dispose clears
        // Assets.loaded, so a create after an exit in the same process loads them again.
        if(!Assets.loaded)
            Assets.load();
        // Runs after the assets are loaded and before the first screen is shown, so that screen
        // sees the stored sound setting and high scores.
        GameData.load();
        screenManager.showScreen(ScreenManager.SCREEN_OPTIONS);

        // The Android back key then reaches the input handlers instead of closing the app.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public final void dispose() {
        super.dispose();
    }

    @Override
    public final Screen getScreen() {
        return super.getScreen();
    }

    @Override
    public final void pause() {
        super.pause();
    }

    @Override
    public final void render() {
        // Game's own screen is not drawn here. All drawing goes through ScreenManager's current
        // screen, and nothing is drawn while it is null.
        if(screenManager.getCurrentScreen() != null)
            screenManager.getCurrentScreen().render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public final void resume() {
        super.resume();
    }

    @Override
    public final void setScreen(Screen screen) {
        super.setScreen(screen);
    }
}
