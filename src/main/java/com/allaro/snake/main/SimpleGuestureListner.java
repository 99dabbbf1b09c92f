package com.allaro.snake.main;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns each fling into one of four directions. Screen y grows downward, so a fling toward the
 * bottom of the screen is down.
 */
public class SimpleGuestureListner extends GestureDetector {

	public interface DirectionListener {
		void onLeft();

		void onRight();

		void onUp();

		void onDown();
	}

	public SimpleGuestureListner(final DirectionListener directionListener) {
		super(new GestureAdapter() {
			@Override
			public boolean fling(float velocityX, float velocityY, int button) {
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					if (velocityX > 0)
						directionListener.onRight();
					else
						directionListener.onLeft();
				} else {
					if (velocityY > 0)
						directionListener.onDown();
					else
						directionListener.onUp();
				}
				return true;
			}
		});
	}
}
