/*
 * Checks World and the fling detector without drawing: eating the egg, running into the body,
 * wrapping at the grid edges, and mapping flings to directions. Each test builds a fresh World,
 * then moves the egg or lays the snake by hand, so a tick of just over 0.15 s does a known step.
 */
package com.allaro.snake.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest {

	@BeforeAll
	static void start() {
		Headless.start();
	}

	@Test
	void reachingTheEggScoresGrowsAndLaysANewEggOffTheSnake() {
		World world = new World();
		// A new snake's head is at (15,25) heading up, so one tick moves it onto (15,26).
		world.stain.x = 15;
		world.stain.y = 26;
		world.update(World.TICK + 0.01f);
		assertEquals(10, world.score);
		// Three starting parts plus the one eat adds.
		assertEquals(4, world.snake.parts.size());
		assertFalse(world.snake.covers(world.stain.x, world.stain.y, 0));
		assertFalse(world.gameOver);
	}

	@Test
	void runningIntoItselfEndsTheGameAndStopsTheWorld() {
		World world = new World();
		// Heading up from (5,5) into (5,6), where the body goes on.
		Headless.place(world.snake, 5, 5, 6, 5, 6, 6, 5, 6, 4, 6);
		world.stain.x = 20;
		world.update(World.TICK + 0.01f);
		assertTrue(world.gameOver);
		// More time must not move the head, which stays on the cell where it hit.
		world.update(World.TICK * 3);
		assertEquals(5, world.snake.parts.get(0).x);
		assertEquals(6, world.snake.parts.get(0).y);
	}

	@Test
	void aStepOffAnEdgeComesBackOnTheOtherSide() {
		World world = new World();
		// The head is on the top row at the left edge. Moving left from x 0 gives (0 - 1 + 30) %
		// 30 = 29.
		Headless.place(world.snake, 0, 49, 1, 49, 2, 49);
		// The egg is moved to row 10 so that neither step can eat it.
		world.stain.y = 10;
		world.snake.turnLeft();
		world.update(World.TICK + 0.01f);
		assertEquals(29, world.snake.parts.get(0).x);
		world.snake.turnUp();
		// Moving up from y 49 gives (49 + 1 + 50) % 50 = 0, and the next part takes the head's old
		// cell (29,49).
		world.update(World.TICK + 0.01f);
		assertEquals(0, world.snake.parts.get(0).y);
		assertEquals(29, world.snake.parts.get(1).x);
		assertEquals(49, world.snake.parts.get(1).y);
	}

	@Test
	void aFlingCallsTheDirectionItGoes() {
		SimpleGuestureListner.DirectionListener listener = mock(SimpleGuestureListner.DirectionListener.class);
		SimpleGuestureListner detector = new SimpleGuestureListner(listener);
		// Horizontal motion dominates in the first two swipes and vertical motion in the last two.
		swipe(detector, 80, 10);
		verify(listener).onRight();
		swipe(detector, -80, -10);
		verify(listener).onLeft();
		// Screen y grows downward: a swipe toward the bottom is down.
		swipe(detector, 10, 80);
		verify(listener).onDown();
		swipe(detector, -10, -80);
		verify(listener).onUp();
		verifyNoMoreInteractions(listener);
	}

	/**
	 * Presses at (200,400), drags halfway and lifts at the offset. The mocked event times return
	 * 0, 10 ms and 20 ms in nanoseconds on successive calls, so the detector sees a quick motion
	 * it can take as a fling.
	 */
	private static void swipe(SimpleGuestureListner detector, int dx, int dy) {
		when(Headless.input.getCurrentEventTime()).thenReturn(0L, 10000000L, 20000000L);
		detector.touchDown(200, 400, 0, 0);
		detector.touchDragged(200 + dx / 2, 400 + dy / 2, 0);
		detector.touchUp(200 + dx, 400 + dy, 0, 0);
	}
}
