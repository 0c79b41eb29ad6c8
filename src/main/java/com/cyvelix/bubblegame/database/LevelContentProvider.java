/*
 * Exposes the level table through the ContentProvider calls. Each call opens the database through
 * the one BubbleDatabaseHelper made in onCreate, passes selection, values and sort order straight
 * to SQLiteDatabase, and acts on the level table whatever uri is given.
 */
package com.cyvelix.bubblegame.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the level table at content://com.cyvelix.bubblegame.provider/level.
 */
public class LevelContentProvider extends ContentProvider {
	private BubbleDatabaseHelper helper;

	@Override
	public boolean onCreate() {
		// Opening the file itself waits for the first getReadableDatabase or getWritableDatabase
		// call.
		helper = new BubbleDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query(BubbleDatabaseHelper.TABLE_LEVEL, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return "vnd.android.cursor.dir/vnd.com.cyvelix.bubblegame.level";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		final long id = helper.getWritableDatabase().insert(BubbleDatabaseHelper.TABLE_LEVEL, null, values);
		// SQLiteDatabase.insert returns -1 on failure, such as a duplicate level, and that gives
		// null; a row id of 3 gives the passed uri with /3 appended.
		return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete(BubbleDatabaseHelper.TABLE_LEVEL, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(BubbleDatabaseHelper.TABLE_LEVEL, values, selection, selectionArgs);
	}
}
