/*
 * Holds the sound flag and two three-slot, best-first lists as shared static state. It saves and
 * loads them as seven text lines in external storage: the flag, then each slot's score and height
 * in turn. addScore and addHeight change only memory, so save must follow to keep them.
 */
package com.allaro.snake.gamedata;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Setting {

	public static final String file = ".supersnake";

	public static boolean soundEnabled = true;

	/**
	 * Kept in descending order by addScore, with slot 0 the best. It has the same length as
	 * heightTravel, which load and save index in step with it.
	 */
	public final static int[] highScores = new int[] { 0, 0, 0 };

	public final static int[] heightTravel = new int[] { 0, 0, 0 };

	public static void load() {
		BufferedReader in = null;

		// Any failure stops reading: slots already parsed keep their new values, and later ones
		// keep their old ones.
		try
		{

			in = new BufferedReader(new InputStreamReader(Gdx.files.external(Setting.file).read()));

			Setting.soundEnabled = Boolean.parseBoolean(in.readLine());

			for(int i = 0; i < Setting.highScores.length; i++) {

				Setting.highScores[i] = Integer.parseInt(in.readLine());

				Setting.heightTravel[i] = Integer.parseInt(in.readLine());

			}

		}
		catch(Throwable e)
		{

		}
		finally
		{

			if(in == null)

				return;

			try
			{
				in.close();
			}
			catch(IOException e)
			{

			}

		}

	}

	public static void save() {
		BufferedWriter out = null;

		try
		{

			// write(false) replaces the whole file rather than appending to it.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(Setting.file).write(false)));

			out.write(Boolean.toString(Setting.soundEnabled));
			out.write("\n");

			for(int i = 0; i < Setting.highScores.length; i++) {

				out.write(Integer.toString(Setting.highScores[i]));
				out.write("\n");

				out.write(Integer.toString(Setting.heightTravel[i]));
				out.write("\n");

			}

		}
		catch(Throwable e)
		{

			System.out.println(e);

		}
		finally
		{

			if(out != null)
				try
			{
					out.close();
				}
				catch(IOException e)
				{
				
				System.out.println(e);

				}

		}

	}

	/**
	 * Example: {50, 30, 10} plus 40 stops at i = 1 and shifts 30 into slot 2, dropping 10, to give
	 * {50, 40, 30}. A tie lands below the equal entry, and a score not above any entry changes
	 * nothing.
	 */
	public static void addScore(int score) {

		for(int i = 0; i < Setting.highScores.length; i++) {

			if(Setting.highScores[i] < score)
			{

				for(int j = Setting.highScores.length - 1; j > i; j--)

					Setting.highScores[j] = Setting.highScores[j - 1];

				Setting.highScores[i] = score;

				break;

			}

		}

	}

	public static void addHeight(int score) {

		for(int i = 0; i < Setting.heightTravel.length; i++) {

			if(Setting.heightTravel[i] < score)
			{

				for(int j = Setting.heightTravel.length - 1; j > i; j--)

					Setting.heightTravel[j] = Setting.heightTravel[j - 1];

				Setting.heightTravel[i] = score;

				break;

			}

		}

	}

}
