package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A region of a sprite sheet, known by the name of the image it was packed from.
 */
public class TexturePackerTextureRegion extends TextureRegion {

	private final String source;

	public TexturePackerTextureRegion(final ITexture texture, final int x, final int y, final int width, final int height,
			final String source) {
		super(texture, x, y, width, height);
		this.source = source;
	}

	/**
	 * @return the name of the packed image, such as "running.png"
	 */
	public String getSource() {
		return this.source;
	}
}
