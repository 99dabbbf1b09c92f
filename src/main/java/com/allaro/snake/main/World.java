/*
 * Moves the snake in fixed 0.15 s ticks and ends the game when the head lands on the body. When
 * the head reaches the egg, it adds 10 points, grows the snake and lays a new egg on a cell the
 * snake does not cover.
 */
package com.allaro.snake.main;

import java.util.Random;

/**
 * The snake on a 30x50 grid of 16 px cells, moved one cell a tick.
 */
public class World {
	static final int WIDTH = 30;

	static final int HEIGHT = 50;

	static final float TICK = 0.15f;

	static final int SCORE_INCREMENT = 10;

	public Snake snake = new Snake();

	public Stain stain;

	public int score;

	public boolean gameOver;

	private float tickTime;

	private Random random = new Random();

	public World() {
		placeStain();
	}

	private void placeStain() {
		int x, y;
		do {
			x = random.nextInt(WIDTH);
			y = random.nextInt(HEIGHT);
		} while (snake.covers(x, y, 0));
		stain = new Stain(x, y);
	}

	public void update(float deltaTime) {
		if (gameOver)
			return;
		tickTime += deltaTime;
		// Leftover time carries over, so a 0.31 s frame runs two steps and keeps about 0.01 s.
		while (tickTime > TICK) {
			tickTime -= TICK;
			snake.advance();
			SnakePart head = snake.parts.get(0);
			// The check starts at index 1 because the head always matches its own cell.
			if (snake.covers(head.x, head.y, 1)) {
				gameOver = true;
				return;
			}
			if (head.x == stain.x && head.y == stain.y) {
				score += SCORE_INCREMENT;
				snake.eat();
				placeStain();
			}
		}
	}
}
