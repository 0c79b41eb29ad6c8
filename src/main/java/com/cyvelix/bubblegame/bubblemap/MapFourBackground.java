/*
 * The background of map four: one 2048 by 886 sprite from map_4_bg_0.jpg, placed at the origin.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.sprite.Sprite;

class MapFourBackground extends LevelBackgroundBase {

	@Override
	protected Sprite[] createSprites() {
		// One slot per texture name; slot 0 takes the only image.
		Sprite[] result = new Sprite[textureNames.length];
		result[0] = new Sprite(0, 0, 2048f, 886f, getRegion(0));
		return result;
	}

	@Override
	protected String[] createTextureNames() {
		return new String[] { "map_4_bg_0.jpg" };
	}
}
