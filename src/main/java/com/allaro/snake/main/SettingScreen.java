/*
 * Draws the three skin heads enlarged side by side and turns a tap on one into the static type,
 * then goes back to the menu. skins and skinBounds are kept in the same order, so index i of one
 * matches index i of the other and becomes the stored type.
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

/**
 * Picks the snake's skin. A tap on one of the three heads sets type and returns to MenuScreen.
 */
public class SettingScreen extends Screen {
	// 0 = green, 1 = yellow, 2 = the third skin. Not saved to the file.
	public static int type = 0;

	private Vector3 touchPoint = new Vector3();
	/**
	 * Centred on (240,400) by the constructor, so taps and drawing share the 480x800 world with
	 * origin bottom-left.
	 */
	private OrthographicCamera objguicam = new OrthographicCamera(480,
			800);
	private Rectangle[] skinBounds;
	private TextureRegion[] skins;
	private SpriteBatch objspritebatch;

	public SettingScreen(Game game) {
		super(game);
		objguicam.position.set(240, 400, 0);
		objspritebatch = new SpriteBatch();
		// One up-facing head per skin, in type order.
		skins = new TextureRegion[] { Assets.snakeHeadGreen_up,
				Assets.snakeHeadYellow_up, Assets.headUpRegion };
		// The heads side by side at four times their size, each drawn where its bound lies.
		skinBounds = new Rectangle[] { new Rectangle(66, 346, 68, 108),
				new Rectangle(206, 346, 68, 108), new Rectangle(346, 346, 68, 108) };
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			objguicam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The bounds are 68 wide at x 66, 206 and 346, with 72 px gaps between them, so a tap
			// matches at most one. For example, (240,400) falls in the middle bound and sets type
			// 1.
			for (int i = 0; i < skinBounds.length; i++) {
				if (OverlapTester.pointInRectangle(skinBounds[i], touchPoint.x,
						touchPoint.y)) {
					Assets.playSound(Assets.button_sound);
					// type is static, so the choice outlives this screen, which setScreen disposes
					// on the next line.
					type = i;
					game.setScreen(new MenuScreen(game));
				}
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
		objspritebatch.draw(Assets.menuScreenRegion, 0, 0, 480, 800);
		objspritebatch.enableBlending();
		for (int i = 0; i < skins.length; i++) {
			Rectangle bound = skinBounds[i];
			// Each head is drawn at the size of its bound: 68x108 is four times the 17x27 head
			// region.
			objspritebatch.draw(skins[i], bound.x, bound.y, bound.width, bound.height);
		}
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
		// Game.setScreen calls this when the screen is replaced, freeing the batch this screen
		// made.
		objspritebatch.dispose();
	}

}
