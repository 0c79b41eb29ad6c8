/*
 * Three-piece background for the first map: a 480x910 base, a 310x910 piece whose x is the base's
 * b() minus 4, and a 526x104 piece whose y is the base's c() minus 4.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.sprite.Sprite;

class MapOneBackground extends LevelBackgroundBase {

	@Override
	protected Sprite[] createSprites() {
		Sprite[] result = new Sprite[textureNames.length];
		int index = 0;

		result[index] = new Sprite(0, 0, 480f, 910f, getRegion(index));
		index++;

		result[index] = new Sprite(result[index - 1].b() - 4f, 0, 310f, 910f, getRegion(index));
		index++;

		result[index] = new Sprite(0, result[index - 2].c() - 4f, 526f, 104f, getRegion(index));
		index++;

		return result;
	}

	@Override
	protected String[] createTextureNames() {
		return new String[] { "map_1_bg_0.jpg", "map_1_bg_1.png", "map_1_bg_2.png" };
	}
}
