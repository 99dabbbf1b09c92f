/*
 * Runs the whole program headless and drives it by taps. Each test starts from a fresh SuperSnake
 * on the menu, with a mocked AdHandler and sound on. It then checks which screen Game holds, the
 * state GameScreen reaches, which ads are asked for and what Setting stores. A new screen is first
 * updated on the frame after the tap that opened it, so one tap moves at most one screen.
 */
package com.allaro.snake.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.allaro.snake.gamedata.Assets;
import com.allaro.snake.gamedata.Setting;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * The program as SuperSnake joins its screens, driven by taps in the 480x800 world.
 */
class SuperSnakeTest {
	private SuperSnake game;

	private AdHandler ads;

	@BeforeEach
	void start() {
		Headless.start();
		SuperSnake.ExternalHandler = ads = mock(AdHandler.class);
		game = new SuperSnake();
		game.create();
		Setting.soundEnabled = true;
		// One frame on the menu before any test taps.
		game.render();
	}

	/**
	 * Puts a screen in place and runs one frame on it, for tests that start from that screen.
	 */
	private void show(Screen screen) {
		game.setScreen(screen);
		game.render();
	}

	private void assertShows(Class<? extends Screen> screen) {
		assertEquals(screen, game.screen.getClass());
	}

	@Test
	void theMenuOpensEachScreenWithAButtonSound() {
		// The mock lets the test count three plays. Assets fields are static, so it stays in place
		// for later tests.
		Assets.button_sound = mock(Sound.class);
		assertShows(MenuScreen.class);
		// Each tap is at the centre x of a button: y 560 lies in playBound, 400 in helpBound and
		// 240 in settingBound.
		Headless.tap(game, 240, 560);
		assertShows(GameScreen.class);
		show(new MenuScreen(game));
		Headless.tap(game, 240, 400);
		assertShows(HelpScreen1.class);
		show(new MenuScreen(game));
		Headless.tap(game, 240, 240);
		assertShows(SettingScreen.class);
		verify(Assets.button_sound, times(3)).play(anyFloat());
	}

	@Test
	void aTapOutsideEveryBoundChangesNothing() {
		// (60,60) is below and left of every menu button. (240,600) is above the skin row, which
		// spans y 346 to 454.
		Headless.tap(game, 60, 60);
		assertShows(MenuScreen.class);
		show(new HelpScreen1(game));
		Headless.tap(game, 240, 60);
		assertShows(HelpScreen1.class);
		show(new SettingScreen(game));
		Headless.tap(game, 240, 600);
		assertShows(SettingScreen.class);
		assertEquals(0, SettingScreen.type);
	}

	@Test
	void theHelpArrowLeadsThroughBothPagesBackToTheMenu() {
		Headless.tap(game, 240, 400);
		Headless.tap(game, 440, 60);
		assertShows(HelpScreen2.class);
		Headless.tap(game, 440, 60);
		assertShows(MenuScreen.class);
	}

	@Test
	void pickingASkinSetsTypeAndReturnsToTheMenu() {
		// Opens settings, then taps the middle head at (240,400), which is skin 1.
		Headless.tap(game, 240, 240);
		Headless.tap(game, 240, 400);
		assertEquals(1, SettingScreen.type);
		assertShows(MenuScreen.class);
		// type is static, so it is set back for the other tests.
		SettingScreen.type = 0;
	}

	@Test
	void pauseResumesTheSameWorldAndHomeShowsAnAd() {
		Headless.tap(game, 240, 560);
		GameScreen screen = (GameScreen) game.screen;
		World world = screen.world;
		Headless.tap(game, 240, 100);
		assertEquals(GameScreen.GameState.Running, screen.state);
		Headless.tap(game, 430, 750);
		assertEquals(GameScreen.GameState.Paused, screen.state);
		// Resuming must keep the same World object, so the score and the snake carry on.
		Headless.tap(game, 342, 415);
		assertEquals(GameScreen.GameState.Running, screen.state);
		assertSame(world, screen.world);
		Headless.tap(game, 430, 750);
		Headless.tap(game, 138, 415);
		verify(ads).showAd();
		assertShows(MenuScreen.class);
	}

	@Test
	void anEndedGameIsScoredSavedAndATapReturnsToTheMenu() {
		// Deleted first, so the isFile check can pass only if this game saved it.
		File saved = new File(System.getProperty("user.home"), Setting.file);
		saved.delete();
		Headless.tap(game, 240, 560);
		GameScreen screen = (GameScreen) game.screen;
		assertEquals(GameScreen.GameState.Ready, screen.state);
		Headless.tap(game, 240, 100);
		assertEquals(GameScreen.GameState.Running, screen.state);
		screen.world.score = 100000;
		// Heading up from (5,5), the head runs onto the body at (5,6). The egg is moved off that
		// path.
		Headless.place(screen.world.snake, 5, 5, 6, 5, 6, 6, 5, 6, 4, 6);
		screen.world.stain.x = 20;
		// A 1 s frame covers several 0.15 s ticks, and the world stops at the collision.
		when(Gdx.graphics.getDeltaTime()).thenReturn(1f);
		game.render();
		assertEquals(GameScreen.GameState.GameOver, screen.state);
		assertEquals(100000, Setting.highScores[0]);
		assertTrue(saved.isFile());
		verify(ads, never()).showChartBoostAd();
		// The ChartBoost ad is asked for only with the tap after game over, not when the game
		// ends.
		Headless.tap(game, 240, 400);
		verify(ads).showChartBoostAd();
		assertShows(MenuScreen.class);
	}

	@Test
	void soundsPlayOnlyWhileSoundIsEnabled() {
		Sound sound = mock(Sound.class);
		Setting.soundEnabled = false;
		Assets.playSound(sound);
		verify(sound, never()).play(anyFloat());
		Setting.soundEnabled = true;
		Assets.playSound(sound);
		verify(sound).play(anyFloat());
	}
}
