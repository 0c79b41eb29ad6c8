// A plain stand-in for the AndEngine GLES1 engine class tmx.c (TMX tiled map): its tile sets and object groups.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

public class c {
	private final int width, height, tileWidth, tileHeight;
	private final ArrayList<b> tileSets = new ArrayList<b>();
	private final ArrayList<TMXObjectGroup> objectGroups = new ArrayList<TMXObjectGroup>();

	c(final int pWidth, final int pHeight, final int pTileWidth, final int pTileHeight) {
		this.width = pWidth;
		this.height = pHeight;
		this.tileWidth = pTileWidth;
		this.tileHeight = pTileHeight;
	}

	/** The tile sets, in file order (ascending first gid). */
	public ArrayList<b> d() {
		return this.tileSets;
	}

	/** The object groups, in file order. */
	public ArrayList<TMXObjectGroup> f() {
		return this.objectGroups;
	}
}
