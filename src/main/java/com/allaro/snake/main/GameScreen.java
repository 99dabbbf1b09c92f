/*
 * Runs one round of the snake game on a 480 by 800 view. A four-state machine decides each frame
 * which touches count and which overlay is drawn over the board. Swipes from SimpleGuestureListner
 * steer world.snake. updateRunning advances the World, copies its score into a display string and,
 * on the frame the world ends, records and saves the score through Setting. renderWorld draws the
 * board from world.snake and world.stain in 16-unit grid cells, with the snake skin picked by
 * SettingScreen.type.
 */
package com.allaro.snake.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.allaro.snake.element.Obstacle;
import com.allaro.snake.gamedata.Assets;
import com.allaro.snake.gamedata.Setting;

public class GameScreen extends Screen {

	private OrthographicCamera objguicam;

	private SpriteBatch objspritebatch;

	private TextureRegion snakeHeadUp;

	private TextureRegion snakeHeadDown;

	private TextureRegion snakeHeadLeft;

	private TextureRegion snakeHeadRight;

	private TextureRegion snakeMiddlePart;

	private TextureRegion snakeLastpartDown;

	private TextureRegion snakeLastpartUp;

	private TextureRegion snakeLastpartLeft;

	private TextureRegion snakeLastpartRight;

	private TextureRegion fireKeyFrame;

	private TextureRegion eggKeyFrame;

	// 0 = up, 1 = left, 2 = down, 3 = right
	private int lastDirection;

	private Vector3 touchPoint;

	private Rectangle pauseBound;

	private Rectangle resumeBound;

	private Rectangle homeBound;

	private Rectangle gameOverBound;

	private Rectangle readyBound;

	World world;

	Snake snake;

	Fire fire;

	Obstacle obstacle;

	private int oldScore;

	/**
	 * Display string, rebuilt only when the world score changes. It starts as "0" and later
	 * carries a leading space.
	 */
	private String score;

	public GameState state;

	/**
	 * Advanced only while Running, so the egg and fire animations hold still in the other states.
	 */
	private float stateTime;

	/**
	 * Ready waits for any touch, and Running steps the world and watches the pause button. Paused
	 * waits for resume or home, and GameOver returns to the menu on any touch.
	 */
	enum GameState {
		Ready, Running, Paused, GameOver
	}

	public GameScreen(Game game) {
		super(game);
		System.out.println("GameScreen class constructor call");
		// The viewport matches the 480x800 layout, and centring it at (240, 400) puts the origin
		// at the bottom-left. Every rectangle and draw below therefore uses 0..480 by 0..800
		// coordinates.
		objguicam = new OrthographicCamera(480, 800);
		objguicam.position.set(240, 400, 0);
		objguicam.update();
		objspritebatch = new SpriteBatch();
		touchPoint = new Vector3();
		// Each bound matches the area where its button or text is drawn in the present methods,
		// e.g. the pause button at (380, 698, 100, 102).
		pauseBound = new Rectangle(380, 698, 100, 102);
		resumeBound = new Rectangle(284, 356, 116, 118);
		homeBound = new Rectangle(80, 356, 116, 118);
		gameOverBound = new Rectangle(91, 378, 294, 43);
		readyBound = new Rectangle(135, 379, 211, 43);

		state = GameState.Ready;
		obstacle = new Obstacle(330, 200);
		world = new World();
		snake = new Snake();
		stateTime = 0;
		oldScore = 0;
		score = "0";
		snakeHeadUp = null;
		snakeHeadDown = null;
		snakeHeadLeft = null;
		snakeHeadRight = null;
		snakeMiddlePart = null;
		snakeLastpartDown = null;
		snakeLastpartUp = null;
		snakeLastpartLeft = null;
		snakeLastpartRight = null;

		// Each swipe is refused when it is the exact opposite of lastDirection, so a swipe
		// straight back along the current heading does nothing. lastDirection starts at 0 (up) as
		// an int field default.
		Gdx.input.setInputProcessor(new SimpleGuestureListner(
				new SimpleGuestureListner.DirectionListener() {

					@Override
					public void onLeft() {
						Assets.playSound(Assets.click);
						if (lastDirection != 3) {
							lastDirection = 1;
							// Redraws once with the new lastDirection, so the head sprite faces
							// the new way before the snake itself is turned.
							present(Gdx.graphics.getDeltaTime());
							world.snake.turnLeft();
						}
					}

					@Override
					public void onRight() {
						Assets.playSound(Assets.click);
						if (lastDirection != 1) {
							lastDirection = 3;
							present(Gdx.graphics.getDeltaTime());
							world.snake.turnRight();
						}
					}

					@Override
					public void onUp() {
						Assets.playSound(Assets.click);
						if (lastDirection != 2) {
							lastDirection = 0;
							present(Gdx.graphics.getDeltaTime());
							world.snake.turnUp();
						}
					}

					@Override
					public void onDown() {
						Assets.playSound(Assets.click);
						if (lastDirection != 0) {
							lastDirection = 2;
							present(Gdx.graphics.getDeltaTime());
							world.snake.turnDown();
						}
					}
				}));
	}

	@Override
	public void update(float deltaTime) {

		// Separate ifs rather than else-if mean a state set by one handler runs the next handler
		// in the same call. The touch that leaves Ready is also tested against the pause button,
		// and the touch that pauses is then tested against resume and home.
		if (state == GameState.Ready) {
			updateReady();
		}
		if (state == GameState.Running) {
			updateRunning(deltaTime);
		}
		if (state == GameState.Paused) {
			updatePaused();
		}
		if (state == GameState.GameOver) {
			updateGameOver();
		}
	}

	private void updateReady() {
		System.out.println("GameScreen class updateReady method called");
		if (Gdx.input.justTouched()) {
			Assets.playSound(Assets.button_sound);
			state = GameState.Running;
		}
	}

	private void updateRunning(float deltaTime) {
		stateTime += deltaTime;

		// Touch coordinates arrive in window pixels with y pointing down. unproject maps them into
		// the camera space the bounds use.
		if (Gdx.input.justTouched()) {

			objguicam.unproject(touchPoint.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(pauseBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.click);
				state = GameState.Paused;
			}
		}
		// Draws before the world moves, so the frame shown is the world as it stood after the
		// previous update.
		present(deltaTime);
		world.update(deltaTime);
		if (world.gameOver) {
			state = GameState.GameOver;
		}
		if (oldScore != world.score) {
			oldScore = world.score;
			score = " " + oldScore;
		}

		// Runs only on the transition frame, because afterwards update routes to updateGameOver.
		// The score is therefore added and saved once per round.
		if (state == GameState.GameOver) {
			Setting.addScore(oldScore);
			Setting.save();
		}
	}

	private void updatePaused() {

		if (Gdx.input.justTouched()) {
			objguicam.unproject(touchPoint.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(resumeBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.click);
				state = GameState.Running;
			}
		}

		// The second check reads the same touch. The resume and home bounds don't overlap, so at
		// most one of them acts.
		if (Gdx.input.justTouched()) {
			objguicam.unproject(touchPoint.set(Gdx.input.getX(),
							Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(homeBound, touchPoint.x,
					touchPoint.y)) {
				Assets.playSound(Assets.click);
				SuperSnake.ExternalHandler.showAd();
				game.setScreen(new MenuScreen(game));
			}
		}
	}

	private void updateGameOver() {

		if (Gdx.input.justTouched()) {
			Assets.playSound(Assets.button_sound);
			game.setScreen(new MenuScreen(game));
			SuperSnake.ExternalHandler.showChartBoostAd();
		}

	}

	@Override
	public void present(float deltaTime) {
		// Clears to red, then draws the background opaque with blending off. Blending is turned
		// back on for every sprite after it.
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		objguicam.update();
		objspritebatch.setProjectionMatrix(objguicam.combined);
		objspritebatch.disableBlending();
		objspritebatch.begin();
		objspritebatch.draw(Assets.gamePlayScreenRegion, 0, 0, 480, 800);

		objspritebatch.enableBlending();
		renderWorld(world);
		if (state == GameState.Ready)
			presentReady();
		if (state == GameState.Running)
			presentRunning();
		if (state == GameState.Paused)
			presentPaused();
		if (state == GameState.GameOver)
			presentGameOver();
		objspritebatch.end();

	}

	private void renderWorld(World world) {
		Snake snake = world.snake;
		// The parts list runs head first and tail last, and at least two parts are needed for the
		// second-last lookup. Grid cell (cx, cy) is drawn at (16*cx, 16*cy).
		SnakePart head = snake.parts.get(0);
		int lenOfSnake = snake.parts.size();
		SnakePart secondLastPart = snake.parts.get(lenOfSnake - 2);
		SnakePart last = snake.parts.get(lenOfSnake - 1);

		Stain stain = world.stain;
		int x = stain.x * 16;
		int y = stain.y * 16;

		// The egg marks the stain: a still frame when Ready or Paused, the animation scaled to
		// 25x60 while Running, and nothing once GameOver.
		if (state == GameState.Ready) {
			objspritebatch.draw(Assets.eggRegion1, x - 4, y - 4);
		}
		if (state == GameState.Running) {
			eggKeyFrame = Assets.eggAnimation.getKeyFrame(
					stateTime, true);
			objspritebatch.draw(eggKeyFrame, x - 4, y - 4, 25, 60);
		}
		if (state == GameState.Paused) {
			objspritebatch.draw(Assets.eggRegion5, x - 4, y - 4);
		}

		// Chooses the skin. A type other than 0, 1 or 2 keeps the regions from the previous frame,
		// which are null before any type has matched.
		if (SettingScreen.type == 0) {
			snakeHeadUp = Assets.snakeHeadGreen_up;
			snakeHeadDown = Assets.snakeHeadGreen_down;
			snakeHeadLeft = Assets.snakeHeadGreen_left;
			snakeHeadRight = Assets.snakeHeadGreen_right;
			snakeMiddlePart = Assets.middlePartGreen;
			snakeLastpartDown = Assets.snakeLastPartGreen_down;
			snakeLastpartUp = Assets.snakeLastPartGreen_up;
			snakeLastpartLeft = Assets.snakeLastPartGreen_left;
			snakeLastpartRight = Assets.snakeLastPartGreen_right;
		}

		if (SettingScreen.type == 1) {
			snakeHeadUp = Assets.snakeHeadYellow_up;
			snakeHeadDown = Assets.snakeHeadYellow_down;
			snakeHeadLeft = Assets.snakeHeadYellow_left;
			snakeHeadRight = Assets.snakeHeadYellow_right;
			snakeMiddlePart = Assets.middlePartYellow;
			snakeLastpartDown = Assets.snakeLastPartYellow_down;
			snakeLastpartUp = Assets.snakeLastPartYellow_up;
			snakeLastpartLeft = Assets.snakeLastPartYellow_left;
			snakeLastpartRight = Assets.snakeLastPartYellow_right;
		}

		if (SettingScreen.type == 2) {
			snakeHeadUp = Assets.headUpRegion;
			snakeHeadDown = Assets.headDownRegion;
			snakeHeadLeft = Assets.headLeftRegion;
			snakeHeadRight = Assets.headRightRegion;
			snakeMiddlePart = Assets.snakePartRegion;
			snakeLastpartDown = Assets.lastPartBottomRegion;
			snakeLastpartUp = Assets.lastPartTopRegion;
			snakeLastpartLeft = Assets.lastPartLeftRegion;
			snakeLastpartRight = Assets.lastPartRightRegion;

		}

		x = head.x * 16;
		y = head.y * 16;
		int x1 = last.x * 16;
		int y1 = last.y * 16;
		// The head sprite follows lastDirection, the last accepted swipe, not the parts'
		// positions. Horizontal heads are 27x17 and vertical ones 17x27, shifted to overlap the
		// cell.
		switch (lastDirection) {
		case 0:
			objspritebatch.draw(snakeHeadUp, x, y - 2, 17, 27);
			break;
		case 1:
			objspritebatch.draw(snakeHeadLeft, x - 8, y - 1, 27, 17);
			break;
		case 3:
			objspritebatch.draw(snakeHeadRight, x - 2, y - 1, 27, 17);
			break;
		case 2:
			objspritebatch.draw(snakeHeadDown, x, y - 8, 17, 27);
			break;
		}

		// The tail sprite depends on where the second-last part sits relative to the tail.
		// Example: tail (5, 5) with second-last (5, 6) higher, so snakeLastpartUp is drawn at (80,
		// 78).
		if (secondLastPart.y < last.y)
			objspritebatch.draw(snakeLastpartDown, x1, y1 - 8, 17, 27);
		if (secondLastPart.y > last.y)
			objspritebatch.draw(snakeLastpartUp, x1, y1 - 2, 17, 27);
		if (secondLastPart.x > last.x)
			objspritebatch.draw(snakeLastpartRight, x1 - 2, y1 - 1, 27, 17);
		if (secondLastPart.x < last.x)
			objspritebatch.draw(snakeLastpartLeft, x1 - 8, y1 - 1, 27, 17);

		// Body segments skip the head and tail. Each is rotated about its cell centre (8, 8) by
		// where the previous part lies: above keeps 0 degrees, below gives 180, left 90 and right
		// -90. A previous part that isn't in an adjacent cell draws no segment.
		for (int i = 1; i < lenOfSnake - 1; i++) {
			SnakePart prev = snake.parts.get(i - 1);
			SnakePart current = snake.parts.get(i);
			x = current.x * 16;
			y = current.y * 16;

			if (prev.x == current.x && prev.y - 1 == current.y)
				objspritebatch.draw(snakeMiddlePart, x, y, 16, 16);

			if (prev.x == current.x && prev.y + 1 == current.y)
				objspritebatch.draw(snakeMiddlePart, x, y, 8, 8, 16, 16, 1, 1,
						180);

			if (prev.x + 1 == current.x && prev.y == current.y)
				objspritebatch.draw(snakeMiddlePart, x, y, 8, 8, 16, 16, 1, 1,
						90);

			if (prev.x - 1 == current.x && prev.y == current.y)
				objspritebatch.draw(snakeMiddlePart, x, y, 8, 8, 16, 16, 1, 1,
						-90);
		}

		// Scenery is fixed in view coordinates and drawn after the snake, so it covers any snake
		// part beneath it.
		objspritebatch.draw(Assets.grass, 48, 496, 128, 32);
		objspritebatch.draw(Assets.grass, 96, 224, 128, 32);
		objspritebatch.draw(Assets.grass, 352, 304, 128, 32);
		objspritebatch.draw(Assets.grassObstacle, 320, 208, 96, 64);
		objspritebatch.draw(Assets.grassObstacle, 80, 320, 96, 64);
		objspritebatch.draw(Assets.grassObstacle, 320, 496, 96, 64);

		objspritebatch.draw(Assets.blastBucketRegion, 96, 544, 64, 64);
		// Fire is animated only while Running and frozen on one frame at GameOver. Ready and
		// Paused draw none.
		fireKeyFrame = Assets.fireAnimation.getKeyFrame(
				stateTime, true);
		if (state == GameState.Running)
			objspritebatch.draw(fireKeyFrame, 240, 336, 64, 80);
		if (state == GameState.GameOver)
			objspritebatch.draw(Assets.fireRegion3, 240, 336, 64, 80);
	}

	private void presentReady() {
		System.out.println("GameScreen class presentReady method call");
		objspritebatch.draw(Assets.ready_txtRegion, 135, 379, 211, 43);

	}

	private void presentRunning() {
		objspritebatch.draw(Assets.pause_btnRoundRegion, 380, 698, 100, 102);
		objspritebatch.draw(Assets.scoreBoardButtonRegion, 10, 700, 150, 94);
		Assets.font.setColor(Color.DARK_GRAY);
		Assets.font.getData().setScale(1.5f, 1.5f);
		Assets.font.draw(objspritebatch, score, 40, 760);
	}

	private void presentPaused() {
		objspritebatch.draw(Assets.bg_pausedRegion, 0, 0);
		objspritebatch.draw(Assets.snake_pausedRegion, 0, 0);
		objspritebatch.draw(Assets.home_btnRegion, 80, 356);
		objspritebatch.draw(Assets.play_btnRegion, 284, 356);
		objspritebatch.draw(Assets.paused_btnRegion, 20, 533);
	}

	private void presentGameOver() {
		objspritebatch.draw(Assets.scoreBoardButtonRegion, 10, 700, 150, 94);
		// Reuses the font colour and 1.5 scale last set by presentRunning, since GameOver is only
		// entered from Running.
		Assets.font.draw(objspritebatch, score, 40, 760);
		objspritebatch.draw(Assets.chooseGameOverTextRegion, 91, 378, 294, 43);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Leaving the game must not let a late swipe draw with the freed batch.
		Gdx.input.setInputProcessor(null);
		objspritebatch.dispose();
	}
}
