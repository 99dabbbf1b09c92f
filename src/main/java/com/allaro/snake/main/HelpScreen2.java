package com.allaro.snake.main;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.allaro.snake.gamedata.Assets;

/**
 * Shows help page two. The same bottom-right arrow as on page one returns to MenuScreen.
 */
public class HelpScreen2 extends HelpScreen1 {

	public HelpScreen2(Game game) {
		super(game);
	}

	@Override
	protected TextureRegion page() {
		return Assets.helpScreenRegion2;
	}

	@Override
	protected Screen nextScreen() {
		return new MenuScreen(game);
	}
}
