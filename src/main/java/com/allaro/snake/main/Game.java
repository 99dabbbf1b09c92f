package com.allaro.snake.main;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Holds the current Screen and hands it each frame and every lifecycle call.
 */
public abstract class Game implements ApplicationListener {
	Screen screen;

	/**
	 * Pauses and disposes the old screen. The new one is first updated on the next frame, so the
	 * tap that opened it does not act on it too.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.pause();
			this.screen.dispose();
		}
		this.screen = screen;
	}

	@Override
	public void render() {
		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}
}
