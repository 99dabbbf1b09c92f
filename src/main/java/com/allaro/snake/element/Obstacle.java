/*
 * A grid position whose x and y any caller may change directly.
 */
package com.allaro.snake.element;

/**
 * Public, mutable position.
 */
public class Obstacle {
	public int x, y;

	public Obstacle(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
