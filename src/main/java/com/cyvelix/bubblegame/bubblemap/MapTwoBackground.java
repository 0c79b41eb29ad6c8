/*
 * Five-piece background for the second map. Three 894-high pieces start at x 470, each next x
 * being the previous piece's G() plus b() minus 4; piece 3, 776x556, sits at x 0 with y from the
 * first piece's c() minus 4, and piece 4 takes x from piece 3's b() minus 4 and the same H().
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.sprite.Sprite;

class MapTwoBackground extends LevelBackgroundBase {

	@Override
	protected Sprite[] createSprites() {
		Sprite[] result = new Sprite[textureNames.length];
		int index = 0;

		result[index] = new Sprite(470f, 0, 306f, 894f, getRegion(index));
		index++;

		result[index] = new Sprite(result[index - 1].G() + result[index - 1].b() - 4f, 0, 398f, 894f, getRegion(index));
		index++;

		result[index] = new Sprite(result[index - 1].G() + result[index - 1].b() - 4f, 0, 320f, 894f, getRegion(index));
		index++;

		result[index] = new Sprite(0, result[index - 3].c() - 4f, 776f, 556f, getRegion(index));
		index++;

		result[index] = new Sprite(result[index - 1].b() - 4f, result[index - 1].H(), 598f, 396f, getRegion(index));
		index++;

		return result;
	}

	@Override
	protected String[] createTextureNames() {
		return new String[] { "map_2_bg_0.png", "map_2_bg_1.jpg", "map_2_bg_2.png", "map_2_bg_3.png", "map_2_bg_4.png" };
	}
}
