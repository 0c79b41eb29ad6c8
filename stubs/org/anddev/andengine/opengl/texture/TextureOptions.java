// Plain stand-in for the AndEngine GLES1 engine class: texture filter/wrap settings, kept as values only.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/** Bilinear filtering, clamped. */
	public static final TextureOptions b = new TextureOptions(true, false, false);

	public final boolean mBilinear;
	public final boolean mRepeating;
	public final boolean mPreMultiplyAlpha;

	public TextureOptions(final boolean pBilinear, final boolean pRepeating, final boolean pPreMultiplyAlpha) {
		this.mBilinear = pBilinear;
		this.mRepeating = pRepeating;
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
