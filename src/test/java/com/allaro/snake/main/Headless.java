package com.allaro.snake.main;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * libGDX without a display: a HeadlessApplication for files, audio and natives, a mocked GL whose
 * shaders compile, and mocked input and graphics of the 480x800 window that the tests drive.
 */
class Headless {
	static Input input;

	static void start() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
		}
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> success = invocation -> {
			invocation.getArgument(2, IntBuffer.class).put(0, 1);
			return null;
		};
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		when(graphics.getDeltaTime()).thenReturn(0.01f);
		Gdx.graphics = graphics;
		Gdx.input = input = mock(Input.class);
	}

	/**
	 * One frame of the game with a tap at (x,y) in the 480x800 world (origin bottom-left).
	 */
	static void tap(Game game, int x, int y) {
		when(input.justTouched()).thenReturn(true);
		when(input.getX()).thenReturn(x);
		when(input.getY()).thenReturn(800 - y);
		game.render();
		when(input.justTouched()).thenReturn(false);
	}

	/**
	 * Lays the snake on the given cells, head first.
	 */
	static void place(Snake snake, int... cells) {
		snake.parts.clear();
		for (int i = 0; i < cells.length; i += 2)
			snake.parts.add(new SnakePart(cells[i], cells[i + 1]));
	}
}
