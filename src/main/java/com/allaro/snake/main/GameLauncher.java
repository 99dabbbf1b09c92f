package com.allaro.snake.main;

public class GameLauncher {

	/**
	 * The body is empty, so the arguments are ignored.
	 */
	public static void main(String[] args) {
	}
}
