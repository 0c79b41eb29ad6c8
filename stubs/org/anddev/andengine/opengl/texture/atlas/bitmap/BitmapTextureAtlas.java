// Plain stand-in for the AndEngine GLES1 engine class: an empty texture of a given size (used by fonts).
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
	public BitmapTextureAtlas(final int pWidth, final int pHeight) {
		super(TextureOptions.b, pWidth, pHeight);
	}

	@Override
	protected int[] readImageSize() {
		return new int[] { this.getWidth(), this.getHeight() };
	}
}
