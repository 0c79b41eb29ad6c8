/*
 * Supplies bubble-map tiles with texture regions. It asks the texture loader of the static
 * BubbleApplication.instance for the region at the given relative path.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.TileTextureSource;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

class BubbleTextureProvider implements TileTextureSource {

	final BubbleApplication app;

	BubbleTextureProvider(BubbleApplication app) {
		this.app = app;
	}

	@Override
	public TextureRegion getTextureRegion(final String textureRelativePath) {
		return BubbleApplication.instance
				.getTextureLoader().getRegion(textureRelativePath);
	}
}
