/*
 * Checks that Setting keeps the three highest scores and heights in descending order and drops any
 * lower value. It also checks that save followed by load restores both lists and the sound flag.
 */
package com.allaro.snake.gamedata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;

class SettingTest {

	@Test
	void scoresKeepThreeSlotsInDescendingOrderAndSurviveSaveAndLoadWithTheSoundFlag() {
		// HeadlessFiles lets save and load reach the file system without a running application.
		Gdx.files = new HeadlessFiles();
		Arrays.fill(Setting.highScores, 0);
		Arrays.fill(Setting.heightTravel, 0);
		Setting.addScore(30);
		Setting.addScore(50);
		Setting.addScore(10);
		assertArrayEquals(new int[] { 50, 30, 10 }, Setting.highScores);
		// 40 goes in between 50 and 30 and pushes 10 out. 20 is below all three kept scores, so it
		// is dropped.
		Setting.addScore(40);
		Setting.addScore(20);
		assertArrayEquals(new int[] { 50, 40, 30 }, Setting.highScores);
		Setting.addHeight(5);
		Setting.addHeight(7);
		assertArrayEquals(new int[] { 7, 5, 0 }, Setting.heightTravel);

		Setting.soundEnabled = false;
		Setting.save();
		Setting.soundEnabled = true;
		// The lists and the flag are cleared after saving, so the asserts can pass only if load
		// read them back.
		Arrays.fill(Setting.highScores, 0);
		Arrays.fill(Setting.heightTravel, 0);
		Setting.load();
		assertArrayEquals(new int[] { 50, 40, 30 }, Setting.highScores);
		assertArrayEquals(new int[] { 7, 5, 0 }, Setting.heightTravel);
		assertFalse(Setting.soundEnabled);
	}
}
