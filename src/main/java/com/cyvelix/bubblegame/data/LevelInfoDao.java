/*
 * Reads and writes per-level score and star records through the content resolver at the level URI,
 * keyed by a level column. Reads go through queryLevelCursor, which selects score and star_number
 * for one level; queryLevelInfo turns the first row into a BubbleLevelInfo or null, and getScore,
 * getStarNumber and sumStarNumbers build on it, treating a missing row as 0. updateLevelInfo
 * updates first and inserts only when no row matched.
 */
package com.cyvelix.bubblegame.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.database.BubbleDatabaseHelper;

import org.anddev.andengine.ext.AndLog;

public class LevelInfoDao {

	/**
	 * Taken once when the class loads, so BubbleApplication.getInstance() must already return the
	 * application before any method here is first used.
	 */
	private final static ContentResolver resolver = BubbleApplication.getInstance().getContentResolver();
	
	/**
	 * The range is inclusive with one query per level: levels 1 to 3 holding 3 stars, 2 stars and
	 * no row give 5, and fromLevel greater than toLevel gives 0.
	 */
	public static int sumStarNumbers(int fromLevel,int toLevel){
		int starSum = 0;
		for(int i=fromLevel;i<=toLevel;i++){
			starSum += getStarNumber(i);
		}
		return starSum;
	}
	
	public static BubbleLevelInfo queryLevelInfo(int level){
		final Cursor cursor = queryLevelCursor(level);
		BubbleLevelInfo levelInfo = null;
		// Only the first row is read, so any duplicate rows for the same level are ignored.
		if(cursor.moveToFirst()){
			if(AndLog.enabled)AndLog.debug("LevelInfoDao","level is "+level+", cursor size is "+cursor.getCount());
			levelInfo = new BubbleLevelInfo(level,cursor.getInt(cursor.getColumnIndex("score")),cursor.getInt(cursor.getColumnIndex("star_number")));
		}
		cursor.close();
		return levelInfo;
	}
	
	public static void insertLevelInfo(int level,int score,int starNumber){
		final ContentValues values = new ContentValues();
		if(AndLog.enabled)AndLog.debug("LevelInfoDao","level is "+level+", score is "+score+", star number is "+starNumber);
		values.put("level",level);
		values.put("score",score);
		values.put("star_number",starNumber);
		resolver.insert(BubbleDatabaseHelper.getLevelUri(), values);
	}
	
	public static void updateLevelInfo(BubbleLevelInfo levelInfo){
		final ContentValues values = new ContentValues();
		values.put("score",levelInfo.getScore());
		values.put("star_number",levelInfo.getStarNumber());
		int count = resolver.update(BubbleDatabaseHelper.getLevelUri(),values,"level = ? ",new String[]{String.valueOf(levelInfo.getLevel())});
		if(AndLog.enabled)AndLog.debug("LevelInfoDao","update level info! level="+levelInfo.getLevel()+",score="+levelInfo.getScore()+",star number="+levelInfo.getStarNumber()+", count is "+count);
		// no existing row for this level yet, so insert it
		if(count==0){
			values.put("level",levelInfo.getLevel());
			resolver.insert(BubbleDatabaseHelper.getLevelUri(), values);
		}
	}
	
	public static int getScore(int level){
		BubbleLevelInfo info = queryLevelInfo(level);
		if(info != null)return info.getScore();
		return 0;
	}
	
	public static int getStarNumber(int level){
		BubbleLevelInfo info = queryLevelInfo(level);
		if(info != null)return info.getStarNumber();
		return 0;
	}
	
	private static Cursor queryLevelCursor(int level){
		return resolver.query(BubbleDatabaseHelper.getLevelUri(), new String[]{"score","star_number"}, "level = ?",
				new String[]{String.valueOf(level)}, null);
	} 
}
