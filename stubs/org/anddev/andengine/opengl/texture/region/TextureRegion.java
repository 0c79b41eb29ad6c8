// Plain stand-in for the AndEngine GLES1 engine class: a rectangle of a texture, with its pixel size and asset name.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

public class TextureRegion {
	private final ITexture mTexture;
	private final int mX;
	private final int mY;
	private final int mWidth;
	private final int mHeight;
	private boolean mFlippedHorizontal;
	private String mAssetName;

	public TextureRegion(final ITexture pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Width in pixels. */
	public int d() {
		return this.mWidth;
	}

	/** Height in pixels. */
	public int e() {
		return this.mHeight;
	}

	/** X inside the texture. */
	public int f() {
		return this.mX;
	}

	/** Y inside the texture. */
	public int g() {
		return this.mY;
	}

	/** The texture. */
	public ITexture h() {
		return this.mTexture;
	}

	/** Whether the region is drawn flipped horizontally. */
	public boolean j() {
		return this.mFlippedHorizontal;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
	}

	/** The asset the region came from: its own name when set, else its texture's. */
	public String getAssetName() {
		if(this.mAssetName != null || this.mTexture == null) {
			return this.mAssetName;
		}
		return this.mTexture.getAssetName();
	}

	public void setAssetName(final String pAssetName) {
		this.mAssetName = pAssetName;
	}
}
