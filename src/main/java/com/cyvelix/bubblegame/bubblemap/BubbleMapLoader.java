/*
 * Reads every object group of a parsed TMX map and registers each object on the background in file
 * order. Objects named "point" become BubbleMapPoint entries; objects named "level" become normal
 * or big icons by their "type" property; any other object is ignored.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon.NormalLevelIcon;

import java.util.Iterator;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXObject;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXObjectGroup;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleMapLoader {
	private final BubbleMapBackground background;

	public BubbleMapLoader(BubbleMapBackground background) {
		this.background = background;
	}

	private void parseObject(TMXObject object, org.anddev.andengine.entity.layer.tiled.tmx.c tiledMap) {
		if (object.a().equals("point")) {
			TextureRegion texturePiece = TMXObjectUtil.getTextureRegion(
					object, tiledMap);
			float x = object.b();
			float y = object.c() - texturePiece.e();
			String value = TMXObjectUtil.getPropertyValue(object,"normal_level");
			// Missing properties default to 0, so a point on a big level's own path must set
			// normal_level to -1 explicitly, since BubbleMapBackground tests for -1, not 0;
			// non-numeric values throw NumberFormatException.
			int normalLevel = value != null ? Integer.parseInt(value) : 0;
			String indexValue = TMXObjectUtil.getPropertyValue(object, "index");
			int index = indexValue != null ? Integer.parseInt(indexValue) : 0;
			String bigLevelValue = TMXObjectUtil.getPropertyValue(object, "big_level");
			int bigLevel = bigLevelValue != null ? Integer.parseInt(bigLevelValue) : 0;
			background.registerPoint(new BubbleMapPoint(x, y, texturePiece, normalLevel, index, bigLevel));
		}else if (object.a().equals("level")) {
			TextureRegion levelIcon = TMXObjectUtil.getTextureRegion(
					object, tiledMap);
			float x = object.b();
			float y = object.c() - levelIcon.e();
			String level = TMXObjectUtil.getPropertyValue(object, "level");
			AndLog.debug("BubbleMapLoader", "level is " + level);
			int levelNumber = 0;
			if (level != null)
				levelNumber = Integer.parseInt(level);
			String type = TMXObjectUtil
					.getPropertyValue(object, "type");
			// A level object without a type property makes type.equals throw NullPointerException;
			// a type matching neither label registers nothing.
			if (type.equals(LevelIconType.normal.getLabel()))
				background.registerNormalIcon(new NormalLevelIcon(x, y, levelNumber));
			else if (type.equals(LevelIconType.big.getLabel())) {
				String startLevel = TMXObjectUtil.getPropertyValue(
						object, "start_level");
				String endLevel = TMXObjectUtil.getPropertyValue(
						object, "last_level");
				int startLevelNumber = 0;
				int lastLevelNumber = 0;
				// start_level and last_level default to 0 when absent.
				if (startLevel != null)
					startLevelNumber = Integer.parseInt(startLevel);
				if (endLevel != null)
					lastLevelNumber = Integer.parseInt(endLevel);
				AndLog.debug("BubbleMapLoader", "level is " + levelNumber + ", start level is " + startLevelNumber + ", last level is " + lastLevelNumber);
				background.registerBigIcon(new BubbleMapBigLevelIcon(x, y,
						levelNumber, startLevelNumber, lastLevelNumber));
			}
		}
	}

	public void loadMap(org.anddev.andengine.entity.layer.tiled.tmx.c tiledMap) {
		Iterator objectGroupIterator = tiledMap
				.f().iterator();
		while (objectGroupIterator.hasNext()) {
			TMXObjectGroup objectGroup = (TMXObjectGroup) objectGroupIterator
					.next();
			Iterator objectIterator = objectGroup.a().iterator();
			while (objectIterator.hasNext()) {
				TMXObject object = (TMXObject) objectIterator.next();
				parseObject(object, tiledMap);
			}

		}
	}
}
