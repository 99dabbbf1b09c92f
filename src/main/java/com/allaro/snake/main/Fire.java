/*
 * Carries a mutable integer x, y pair given at construction.
 */
package com.allaro.snake.main;

public class Fire {
	public int x, y;

	public Fire(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
