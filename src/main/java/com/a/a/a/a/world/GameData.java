/*
 * Keeps the game's shared state in static fields: the sound switch, the current run's score, speed
 * and level, unlocked levels, a UI skin, and a high-score table of parallel name and score arrays.
 * load copies the sound setting and the top five entries from SettingsStore, and save writes them
 * back. addScore inserts a new result into the top five in descending order.
 */
package com.a.a.a.a.world;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.Gdx;

public final class GameData {
    public static boolean soundEnabled = true;
    public static int score = 0;
    /**
     * Both arrays hold seven entries. addScore and load use only indices 0 to 4, while save writes
     * all seven. Their initial values serve as defaults when nothing is stored.
     */
    public static final String[] playerNames = new String[]{"Doanh", "Thinh", "Hien", "Bich", "Khoa", "Nam", "Kem"};
    public static final int[] playerScores = new int[]{1200, 1000, 800, 600, 400, 110, 0};
    public static float speed = 1;
    public static int level = 1;
    public static boolean[] unlockedLevels = new boolean[]{true,true,true,true,true,true};
    public static Skin skin;
    public static SettingsStore settings;

    static {
        skin = new Skin(Gdx.files.internal("data/uiskin/uiskin.json"));
        settings = new SettingsStore();
    }

    public static void reset(){
        score = 0;
        speed = 1;
        level = 1;
        for(int i = 1; i < unlockedLevels.length;i++)
            unlockedLevels[i] = true;
    }

    public static void addScore(String playerName, int newScore) {

        // The first slot holding a strictly lower score takes the new entry. With 1200, 1000, 800,
        // 600, 400 and a new score of 900, slot 2 matches; 800 and 600 shift down to slots 3 and
        // 4, 400 drops out, and 900 goes in at slot 2. An equal score goes below the existing one.
        // A score not above slot 4 changes nothing.
        for (int i = 0; i < 5; i++) {
            if (playerScores[i] < newScore) {
                for (int j = 4; j > i; j--) {
                    playerScores[j] = playerScores[j - 1];
                    playerNames[j] = playerNames[j - 1];
                }

                playerScores[i] = newScore;
                playerNames[i] = playerName;
                break;
            }
        }
    }

    /**
     * Each value falls back to what is already in the arrays when no preference is stored, so a
     * first run keeps the built-in table.
     */
    public static void load() {
        soundEnabled = settings.isSoundEnabled();

        for (int i = 0; i < 5; i++) {
                    playerNames[i] = settings.loadNames()[i];
                    playerScores[i] = settings.loadScores()[i];

        }
    }

    public static void save() {
        settings.setSoundEnabled(soundEnabled);
        settings.saveNames(playerNames);
        settings.saveScores(playerScores);
    }
}
