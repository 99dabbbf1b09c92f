package com.allaro.snake.main;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class GameLauncher {

	/**
	 * Opens the 480x800 desktop window running the game. The arguments are ignored.
	 */
	public static void main(String[] args) {
		SuperSnake.ExternalHandler = new AdServiceStandIn();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new SuperSnake(), config);
	}
}
