package com.allaro.snake.main;

/**
 * The egg: a cell of the 30x50 grid.
 */
public class Stain {
	public int x, y;

	public Stain(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
