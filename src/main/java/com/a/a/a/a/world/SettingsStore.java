/*
 * Stores the sound setting and the high-score table in one libGDX Preferences store named
 * speed_racing. Each name or score goes under its own key, numbered from 1. Loading reads five
 * entries and falls back to GameData's current arrays for any missing key. Every write is flushed
 * straight away.
 */
package com.a.a.a.a.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class SettingsStore {

    private Preferences prefs;

    /**
     * The store is fetched on first use, so constructing this class does not touch Gdx.app.
     */
    private Preferences getPrefs() {
        if (prefs == null)
            prefs = Gdx.app.getPreferences("speed_racing");
        return prefs;
    }

    public final void setSoundEnabled(boolean soundOn) {
        getPrefs().putBoolean("sound.enable", soundOn);
        getPrefs().flush();
    }

    public final void saveScores(int[] scores) {
        for (int i = 0; i < scores.length; i++) {
            // Keys run player_score1, player_score2 and so on, one per array element. Flushing
            // inside the loop persists each entry as soon as it is written.
            getPrefs().putInteger("player_score" + (i + 1), scores[i]);
            getPrefs().flush();
        }
    }

    public final void saveNames(String[] names) {
        for (int i = 0; i < names.length; i++) {
            getPrefs().putString("player_name" + (i + 1), names[i]);
            getPrefs().flush();
        }
    }

    public final boolean isSoundEnabled() {
        // With no stored value, sound defaults to on.
        return getPrefs().getBoolean("sound.enable", true);
    }

    public final String[] loadNames() {
        String[] playerNames = new String[5];
        for (int i = 0; i < 5; i++) {
            // Reading GameData.playerNames here ties the defaults to whatever the table currently
            // holds.
            playerNames[i] = getPrefs().getString("player_name" + (i + 1), GameData.playerNames[i]);
        }

        return playerNames;
    }

    public final int[] loadScores() {
        int[] playerScores = new int[5];

        for (int i = 0; i < 5; i++) {
            playerScores[i] = getPrefs().getInteger("player_score" + (i + 1), GameData.playerScores[i]);
        }

        return playerScores;
    }
}
