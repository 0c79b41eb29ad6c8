/*
 * Creates and opens the game's SQLite file; SQLiteOpenHelper calls onCreate the first time the
 * file is opened, which makes the level table, and getLevelUri builds the address that
 * LevelContentProvider answers at.
 */
package com.cyvelix.bubblegame.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The game's database: one table, level, holding the best score and stars of each level.
 */
public class BubbleDatabaseHelper extends SQLiteOpenHelper {
	public static final String AUTHORITY = "com.cyvelix.bubblegame.provider";
	public static final String TABLE_LEVEL = "level";
	private static final String DATABASE_NAME = "bubble_game.db";
	private static final int DATABASE_VERSION = 1;

	public BubbleDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static Uri getLevelUri() {
		return Uri.parse("content://" + AUTHORITY + "/" + TABLE_LEVEL);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The level column is UNIQUE, so a second row for the same level fails to insert and the
		// provider's insert returns null.
		db.execSQL("CREATE TABLE " + TABLE_LEVEL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, level INTEGER UNIQUE, score INTEGER, star_number INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
