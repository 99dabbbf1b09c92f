package com.allaro.snake.main;

/**
 * The ad service the game asks for ads.
 */
public interface AdHandler {
	void showAd();

	void showChartBoostAd();
}
