// Plain stand-in for the AndEngine GLES1 engine class: base of the textures, keeping options, pixel size and asset name.
package org.anddev.andengine.opengl.texture;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class Texture implements ITexture {
	private final TextureOptions mTextureOptions;
	private int mWidth = -1;
	private int mHeight = -1;
	private String mAssetName;

	protected Texture(final TextureOptions pTextureOptions) {
		this.mTextureOptions = pTextureOptions;
	}

	protected Texture(final TextureOptions pTextureOptions, final int pWidth, final int pHeight) {
		this(pTextureOptions);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public TextureOptions getTextureOptions() {
		return this.mTextureOptions;
	}

	@Override
	public String getAssetName() {
		return this.mAssetName;
	}

	public void setAssetName(final String pAssetName) {
		this.mAssetName = pAssetName;
	}

	@Override
	public int getWidth() {
		this.readSize();
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		this.readSize();
		return this.mHeight;
	}

	/** Reads {width, height} from the header of the texture's data. */
	protected abstract int[] readImageSize() throws IOException;

	/**
	 * AndEngine's bitmap and PVR textures read their size in their constructors, whereas here the
	 * first getWidth or getHeight reads it, and a failure surfaces as IllegalStateException.
	 */
	private synchronized void readSize() {
		if(this.mWidth < 0) {
			try {
				final int[] size = this.readImageSize();
				this.mWidth = size[0];
				this.mHeight = size[1];
			} catch (final IOException e) {
				throw new IllegalStateException("cannot read the texture " + this.mAssetName, e);
			}
		}
	}

	protected static int readIntLE(final DataInputStream pIn) throws IOException {
		return Integer.reverseBytes(pIn.readInt());
	}
}
