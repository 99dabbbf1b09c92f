/*
 * Starts the game. It loads the settings, then the assets, then opens the menu. ExternalHandler is
 * set from outside this class.
 */
package com.allaro.snake.main;

import com.allaro.snake.gamedata.Assets;
import com.allaro.snake.gamedata.Setting;

public class SuperSnake extends Game {
	// Handed in by the launcher.
	public static AdHandler ExternalHandler;

	@Override
	public void create() {
		Setting.load();
		Assets.load();
		setScreen(new MenuScreen(this));
	}
}
