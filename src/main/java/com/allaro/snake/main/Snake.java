package com.allaro.snake.main;

import java.util.ArrayList;
import java.util.List;

/**
 * The head is parts.get(0). Directions follow GameScreen: 0 = up, 1 = left, 2 = down, 3 = right.
 */
public class Snake {
	private static final int[] STEP_X = { 0, -1, 0, 1 };

	private static final int[] STEP_Y = { 1, 0, -1, 0 };

	public List<SnakePart> parts = new ArrayList<SnakePart>();

	private int direction = 0;

	public Snake() {
		parts.add(new SnakePart(15, 25));
		parts.add(new SnakePart(15, 24));
		parts.add(new SnakePart(15, 23));
	}

	public void turnUp() {
		direction = 0;
	}

	public void turnLeft() {
		direction = 1;
	}

	public void turnDown() {
		direction = 2;
	}

	public void turnRight() {
		direction = 3;
	}

	/**
	 * Each part moves onto the cell of the part before it, and the head one cell on, wrapping at the
	 * edges of the grid.
	 */
	void advance() {
		for (int i = parts.size() - 1; i > 0; i--) {
			parts.get(i).x = parts.get(i - 1).x;
			parts.get(i).y = parts.get(i - 1).y;
		}
		SnakePart head = parts.get(0);
		head.x = (head.x + STEP_X[direction] + World.WIDTH) % World.WIDTH;
		head.y = (head.y + STEP_Y[direction] + World.HEIGHT) % World.HEIGHT;
	}

	/**
	 * Adds a part on the tail's cell; it trails behind from the next step on.
	 */
	void eat() {
		SnakePart tail = parts.get(parts.size() - 1);
		parts.add(new SnakePart(tail.x, tail.y));
	}

	boolean covers(int x, int y, int from) {
		for (int i = from; i < parts.size(); i++) {
			if (parts.get(i).x == x && parts.get(i).y == y)
				return true;
		}
		return false;
	}
}
