package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * A parsed sprite sheet: the texture of the packed image and its regions.
 */
public class TexturePack {

	private final ITexture texture;
	private final TexturePackTextureRegionLibrary regionLibrary;

	TexturePack(final ITexture texture, final TexturePackTextureRegionLibrary regionLibrary) {
		this.texture = texture;
		this.regionLibrary = regionLibrary;
	}

	/**
	 * @return the texture of the packed image; it is not loaded yet
	 */
	public ITexture getTexture() {
		return this.texture;
	}

	public TexturePackTextureRegionLibrary getTextureRegionLibrary() {
		return this.regionLibrary;
	}
}
