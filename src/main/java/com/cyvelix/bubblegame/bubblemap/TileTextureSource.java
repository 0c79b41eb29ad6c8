package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Gives the texture region of a map tile set's image.
 */
public interface TileTextureSource {
	TextureRegion getTextureRegion(String textureRelativePath);
}
