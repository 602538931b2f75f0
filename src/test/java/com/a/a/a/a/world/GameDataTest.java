/*
 * Checks GameData's top-five list and its save and load through the temporary preferences. Each
 * test starts from Backend.install, which restores the default names and scores and an empty
 * preferences file.
 */
package com.a.a.a.a.world;

import static org.junit.Assert.*;

import com.a.a.a.a.Backend;

import org.junit.Before;
import org.junit.Test;

/** The top-five rules and their round trip through SettingsStore. */
public class GameDataTest {

    @Before
    public void setUp() throws Exception {
        Backend.install();
    }

    @Test
    public void addScoreShiftsLowerEntriesDownAndDropsTheFifth() {
        // 900 goes between 1000 and 800 at index 2. The entries below shift down one and the old
        // fifth drops out, while indices 5 and 6 keep 110 and 0.
        GameData.addScore("Ann", 900);
        assertArrayEquals(new int[] {1200, 1000, 900, 800, 600, 110, 0}, GameData.playerScores);
        assertArrayEquals(new String[] {"Doanh", "Thinh", "Ann", "Hien", "Bich", "Nam", "Kem"},
                GameData.playerNames);

        // A tie goes below the equal score, so Hien keeps index 3.
        GameData.addScore("Tie", 800);
        assertEquals("Hien", GameData.playerNames[3]);
        assertEquals("Tie", GameData.playerNames[4]);

        // Both scores are below the fifth score of 800, so the list does not change.
        GameData.addScore("Low", 700);
        GameData.addScore("Lower", 100);
        assertArrayEquals(new int[] {1200, 1000, 900, 800, 800, 110, 0}, GameData.playerScores);
    }

    @Test
    public void saveThenLoadRoundTripsWithOneBasedKeys() {
        GameData.addScore("Ann", 900);
        GameData.soundEnabled = false;
        GameData.save();
        assertEquals("Ann", Backend.prefs.getString("player_name3"));
        assertEquals(900, Backend.prefs.getInteger("player_score3"));
        assertFalse(Backend.prefs.getBoolean("sound.enable"));

        // In-memory changes made after save are overwritten by load.
        GameData.playerNames[2] = "Other";
        GameData.playerScores[2] = 1;
        GameData.soundEnabled = true;
        GameData.load();
        assertEquals("Ann", GameData.playerNames[2]);
        assertEquals(900, GameData.playerScores[2]);
        assertFalse(GameData.soundEnabled);
    }

    @Test
    public void loadKeepsTheDefaultsForMissingKeys() {
        // Only the second entry is saved. Each missing key leaves its default in place, and a
        // missing sound.enable leaves sound on.
        Backend.prefs.putString("player_name2", "Zed");
        Backend.prefs.putInteger("player_score2", 1100);
        GameData.load();
        assertEquals("Zed", GameData.playerNames[1]);
        assertEquals(1100, GameData.playerScores[1]);
        assertEquals("Doanh", GameData.playerNames[0]);
        assertEquals(800, GameData.playerScores[2]);
        assertTrue(GameData.soundEnabled);
    }
}
