/*
 * Loads every texture, region, animation, sound and the font into static fields that screens read
 * while drawing, and plays a sound only while the sound setting allows. load must run before any
 * screen draws, since each field stays null until then. Textures are read from data/ by name.
 * region and frames cut rectangles from a texture's top-left corner, so two regions of one texture
 * with the same size show the same pixels.
 */
package com.allaro.snake.gamedata;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every image, sound, animation and the font the screens draw. The art under data/ is a set of
 * blank flat-colour placeholders cut into regions of the size the screens draw them, and the
 * sounds are silent placeholders.
 */
public class Assets {

	/**
	 * Played through playSound, so that the sound setting is checked.
	 */
	public static Sound button_sound, click;

	public static BitmapFont font;

	/**
	 * Both step through their frames every 0.2 s.
	 */
	public static Animation<TextureRegion> eggAnimation, fireAnimation;

	public static TextureRegion helpScreenRegion1, helpScreenRegion2, leftArrowRegion, menuScreenRegion,
			menuButtonRegion, gamePlayScreenRegion, eggRegion1, eggRegion5, fireRegion3;

	public static TextureRegion snakeHeadGreen_up, snakeHeadGreen_down, snakeHeadGreen_left, snakeHeadGreen_right,
			middlePartGreen, snakeLastPartGreen_up, snakeLastPartGreen_down, snakeLastPartGreen_left,
			snakeLastPartGreen_right;

	public static TextureRegion snakeHeadYellow_up, snakeHeadYellow_down, snakeHeadYellow_left,
			snakeHeadYellow_right, middlePartYellow, snakeLastPartYellow_up, snakeLastPartYellow_down,
			snakeLastPartYellow_left, snakeLastPartYellow_right;

	public static TextureRegion headUpRegion, headDownRegion, headLeftRegion, headRightRegion, snakePartRegion,
			lastPartTopRegion, lastPartBottomRegion, lastPartLeftRegion, lastPartRightRegion;

	public static TextureRegion grass, grassObstacle, blastBucketRegion, ready_txtRegion, pause_btnRoundRegion,
			scoreBoardButtonRegion, bg_pausedRegion, snake_pausedRegion, home_btnRegion, play_btnRegion,
			paused_btnRegion, chooseGameOverTextRegion;

	/**
	 * Creates textures, sounds and a font, so it needs a running libGDX application with graphics
	 * and audio. SuperSnake.create calls it once, after Setting.load and before the first screen.
	 */
	public static void load() {
		Texture screen = texture("screen");
		menuScreenRegion = region(screen, 480, 800);
		// Same texture and size as the menu background, so the pause backdrop shows the menu
		// image.
		bg_pausedRegion = region(screen, 480, 800);
		helpScreenRegion1 = region(texture("help1"), 480, 800);
		helpScreenRegion2 = region(texture("help2"), 480, 800);
		gamePlayScreenRegion = region(texture("game"), 480, 800);

		Texture items = texture("items");
		leftArrowRegion = region(items, 48, 48);
		menuButtonRegion = region(items, 116, 118);
		grass = region(items, 128, 32);
		grassObstacle = region(items, 96, 64);
		blastBucketRegion = region(items, 64, 64);
		ready_txtRegion = region(items, 211, 43);
		pause_btnRoundRegion = region(items, 100, 102);
		scoreBoardButtonRegion = region(items, 150, 94);
		snake_pausedRegion = region(items, 160, 300);
		home_btnRegion = region(items, 116, 118);
		play_btnRegion = region(items, 116, 118);
		paused_btnRegion = region(items, 440, 80);
		chooseGameOverTextRegion = region(items, 294, 43);
		// Five 24x24 frames. eggRegion1 and eggRegion5 are the first and last of them, and at 0.2
		// s a frame one cycle of the egg animation lasts 1 s.
		TextureRegion[] egg = frames(texture("egg"), 5, 24, 24);
		eggRegion1 = egg[0];
		eggRegion5 = egg[4];
		eggAnimation = new Animation<TextureRegion>(0.2f, egg);
		// The fire frames are cut from the items texture, not from a texture of their own. Three
		// 64x80 frames at 0.2 s give a 0.6 s cycle.
		TextureRegion[] fire = frames(items, 3, 64, 80);
		fireRegion3 = fire[2];
		fireAnimation = new Animation<TextureRegion>(0.2f, fire);

		// A flat placeholder looks the same whichever way it faces, so the up and down regions of
		// a skin are one region, and so are the left and right ones.
		Texture green = texture("green");
		// Pieces facing up or down are 17 wide and 27 tall, and those facing sideways swap the two
		// sides. The 16x16 middle part matches one grid cell.
		snakeHeadGreen_up = snakeHeadGreen_down = snakeLastPartGreen_up = snakeLastPartGreen_down = region(green, 17, 27);
		snakeHeadGreen_left = snakeHeadGreen_right = snakeLastPartGreen_left = snakeLastPartGreen_right = region(green, 27, 17);
		middlePartGreen = region(green, 16, 16);

		Texture yellow = texture("yellow");
		snakeHeadYellow_up = snakeHeadYellow_down = snakeLastPartYellow_up = snakeLastPartYellow_down = region(yellow, 17, 27);
		snakeHeadYellow_left = snakeHeadYellow_right = snakeLastPartYellow_left = snakeLastPartYellow_right = region(yellow, 27, 17);
		middlePartYellow = region(yellow, 16, 16);

		Texture blue = texture("blue");
		// The third skin, type 2 on SettingScreen, uses field names without a colour.
		headUpRegion = headDownRegion = lastPartTopRegion = lastPartBottomRegion = region(blue, 17, 27);
		headLeftRegion = headRightRegion = lastPartLeftRegion = lastPartRightRegion = region(blue, 27, 17);
		snakePartRegion = region(blue, 16, 16);

		button_sound = Gdx.audio.newSound(Gdx.files.internal("data/button.wav"));
		click = Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
		// The no-argument constructor uses the font built into libGDX, so no font file is read.
		font = new BitmapFont();
	}

	/**
	 * Plays at full volume only while Setting.soundEnabled is true. Otherwise the call does
	 * nothing.
	 */
	public static void playSound(Sound sound) {
		if (Setting.soundEnabled)
			sound.play(1);
	}

	/**
	 * For example, "egg" reads data/egg.png. Each call makes a new Texture, so load keeps a
	 * texture in a local when several regions come from it.
	 */
	private static Texture texture(String name) {
		return new Texture(Gdx.files.internal("data/" + name + ".png"));
	}

	/**
	 * The rectangle always starts at (0,0), the top-left corner in texture coordinates.
	 */
	private static TextureRegion region(Texture texture, int width, int height) {
		return new TextureRegion(texture, 0, 0, width, height);
	}

	/**
	 * Returns count regions of the same size, all cut from the texture's corner. For example,
	 * count 5 gives the five egg frames.
	 */
	private static TextureRegion[] frames(Texture texture, int count, int width, int height) {
		TextureRegion[] frames = new TextureRegion[count];
		for (int i = 0; i < count; i++)
			frames[i] = region(texture, width, height);
		return frames;
	}
}
