package org.anddev.game.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Loads single images from the assets as textures.
 */
public class TextureUtil {

	/**
	 * Loads the image at the asset path into a texture of its own and returns a region covering
	 * the whole image.
	 */
	public static TextureRegion loadTextureRegion(final TextureManager textureManager, final Context context,
			final String assetPath, final org.anddev.andengine.opengl.texture.bitmap.a format) {
		final AssetBitmapTexture texture;
		try {
			texture = new AssetBitmapTexture(context, assetPath, format);
		} catch (final IOException e) {
			throw new RuntimeException("cannot load the texture " + assetPath, e);
		}
		textureManager.a(texture);
		return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	/**
	 * A bitmap texture read from an asset.
	 */
	private static class AssetBitmapTexture extends BitmapTexture {
		private final Context context;
		private final String assetPath;

		AssetBitmapTexture(final Context context, final String assetPath,
				final org.anddev.andengine.opengl.texture.bitmap.a format) throws IOException {
			super(format, TextureOptions.b);
			this.context = context;
			this.assetPath = assetPath;
			this.setAssetName(assetPath);
		}

		@Override
		protected InputStream a() throws IOException {
			return this.context.getAssets().open(this.assetPath);
		}
	}
}
