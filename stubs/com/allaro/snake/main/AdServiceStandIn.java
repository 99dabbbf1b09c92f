package com.allaro.snake.main;

/**
 * Stand-in for the ad service: shows no ad, it only prints which ad was asked for.
 */
public class AdServiceStandIn implements AdHandler {
	@Override
	public void showAd() {
		System.out.println("Ad service stand-in: showAd");
	}

	@Override
	public void showChartBoostAd() {
		System.out.println("Ad service stand-in: showChartBoostAd");
	}
}
