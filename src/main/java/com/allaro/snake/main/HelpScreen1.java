/*
 * Shows one full-screen help page with a next arrow and moves on when the arrow's area is touched.
 * page() and nextScreen() are the two points where a subclass can change the page or the
 * destination while keeping the same drawing and touch handling.
 */
package com.allaro.snake.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.allaro.snake.gamedata.Assets;

public class HelpScreen1 extends Screen {
	private Vector3 touchPoint = new Vector3();
	private OrthographicCamera objguicam = new OrthographicCamera(480,
			800);
	private Rectangle nextBound;
	private SpriteBatch objspritebatch;

	public HelpScreen1(Game game) {
		super(game);
		// Centring the 480x800 camera at (240, 400) puts the origin at the bottom-left, in the
		// units nextBound uses.
		objguicam.position.set(240, 400, 0);
		objspritebatch = new SpriteBatch();
		// A bottom-right 98x102 area; the arrow drawn at (417, 37) sits inside it.
		nextBound = new Rectangle(382, 0, 98, 102);
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			objguicam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(nextBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.button_sound);
				// A fresh screen is built on every accepted touch.
				game.setScreen(nextScreen());
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		objguicam.update();
		objspritebatch.setProjectionMatrix(objguicam.combined);
		objspritebatch.disableBlending();
		objspritebatch.begin();
		objspritebatch.draw(page(), 0, 0, 480, 800);
		objspritebatch.enableBlending();
		objspritebatch.draw(Assets.leftArrowRegion, 417, 37);//next Button
		objspritebatch.end();
	}

	/**
	 * The page this screen shows; HelpScreen2 shows its own.
	 */
	protected TextureRegion page() {
		return Assets.helpScreenRegion1;
	}

	/**
	 * The screen the arrow opens.
	 */
	protected Screen nextScreen() {
		return new HelpScreen2(game);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees only the batch this screen created; the Assets regions it draws are left alone.
		objspritebatch.dispose();
	}

}
