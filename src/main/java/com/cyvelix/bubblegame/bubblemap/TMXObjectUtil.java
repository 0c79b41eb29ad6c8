package com.cyvelix.bubblegame.bubblemap;

import java.util.ArrayList;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXObject;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXProperty;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TMXObjectUtil {

	/**
	 * The name match ignores case. Returns null when no property matches.
	 */
	public static String getPropertyValue(TMXObject tmxObject, String propertyName) {
		for (final TMXProperty tmxProperty : (Iterable<TMXProperty>) tmxObject.e()) {
			if (propertyName.equalsIgnoreCase(tmxProperty.a())) {
				return tmxProperty.b();
			}
		}
		return null;
	}

	/**
	 * Static and shared. It must be assigned before getTextureRegion is called.
	 */
	public static TileTextureSource textureSource;

	/**
	 * Throws a RuntimeException with an empty message when textureSource has no region for the
	 * tile.
	 */
	public static final TextureRegion getTextureRegion(final TMXObject tmxObject, final org.anddev.andengine.entity.layer.tiled.tmx.c tmxTiledMap) {
		final org.anddev.andengine.entity.layer.tiled.tmx.b tmxTileSet = TMXObjectUtil.findTileSet(tmxObject, tmxTiledMap);
		TextureRegion textureRegion = textureSource.getTextureRegion(tmxTileSet.b());
		if (textureRegion == null) {
			throw new RuntimeException("");
		} else {
			return textureRegion;
		}
	}

	/**
	 * Finds the tile set that the object's global tile id belongs to,
	 * searching the map's tile sets from last to first.
	 * 
	 * @return the matching tile set, or null if there is none.
	 */
	public static org.anddev.andengine.entity.layer.tiled.tmx.b findTileSet(TMXObject object, org.anddev.andengine.entity.layer.tiled.tmx.c tmxTiledMap) {
		final int pID = object.d();
		final ArrayList tmxTiledSets = tmxTiledMap.d();
		// Scanning from the end returns the last set whose a() is at or below the object's id.
		// This relies on sets being stored in ascending a() order.
		for (int i = tmxTiledSets.size() - 1; i >= 0; i--) {
			org.anddev.andengine.entity.layer.tiled.tmx.b tmxTileSet = (org.anddev.andengine.entity.layer.tiled.tmx.b) tmxTiledSets.get(i);
			if (pID >= tmxTileSet.a()) {
				return tmxTileSet;
			}
		}
		return null;
	}
}
