/*
 * Draws the menu backdrop and three buttons in a fixed 480x800 world. On each new tap it maps the
 * window point into that world and opens the game, the first help page or the skin settings.
 * update only reads input and present only draws, and Game calls them in that order once a frame.
 */
package com.allaro.snake.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.allaro.snake.gamedata.Assets;

/**
 * The main menu: Play, Help and Settings buttons stacked from top to bottom.
 */
public class MenuScreen extends Screen {
	private Vector3 touchPoint = new Vector3();
	/**
	 * Centred on (240,400) by the constructor, so world (0,0) is the bottom-left corner at any
	 * window size.
	 */
	private OrthographicCamera objguicam = new OrthographicCamera(480,
			800);
	private Rectangle playBound;
	private Rectangle helpBound;
	private Rectangle settingBound;
	private SpriteBatch objspritebatch;

	public MenuScreen(Game game) {
		super(game);
		objguicam.position.set(240, 400, 0);
		objspritebatch = new SpriteBatch();
		// Each button is drawn where its bound lies.
		playBound = new Rectangle(182, 500, 116, 118);
		helpBound = new Rectangle(182, 340, 116, 118);
		settingBound = new Rectangle(182, 180, 116, 118);
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			// unproject turns window pixels, with y down, into world units, with y up. For
			// example, window y 240 in an 800-high window becomes world y 560, inside playBound
			// (500 to 618).
			objguicam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The bounds span y 500 to 618, 340 to 458 and 180 to 298, so at most one branch fires
			// on a tap. The later checks read only rectangles after setScreen has disposed this
			// screen.
			if (OverlapTester.pointInRectangle(playBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.button_sound);
				game.setScreen(new GameScreen(game));
			}
			if (OverlapTester.pointInRectangle(helpBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.button_sound);
				game.setScreen(new HelpScreen1(game));
			}
			if (OverlapTester.pointInRectangle(settingBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.button_sound);
				game.setScreen(new SettingScreen(game));
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		objguicam.update();
		objspritebatch.setProjectionMatrix(objguicam.combined);
		// The backdrop covers every pixel, so it is drawn with blending off. Blending is then
		// turned on so the transparent parts of the buttons show the backdrop.
		objspritebatch.disableBlending();
		objspritebatch.begin();
		objspritebatch.draw(Assets.menuScreenRegion, 0, 0, 480, 800);
		objspritebatch.enableBlending();
		objspritebatch.draw(Assets.menuButtonRegion, 182, 500);
		objspritebatch.draw(Assets.menuButtonRegion, 182, 340);
		objspritebatch.draw(Assets.menuButtonRegion, 182, 180);
		objspritebatch.end();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// The batch belongs to this screen. Game.setScreen calls this method when the menu is
		// replaced.
		objspritebatch.dispose();
	}

}
