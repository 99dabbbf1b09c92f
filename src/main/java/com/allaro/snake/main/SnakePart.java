package com.allaro.snake.main;

/**
 * One part of the snake: a cell of the 30x50 grid.
 */
public class SnakePart {
	public int x, y;

	public SnakePart(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
