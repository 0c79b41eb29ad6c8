// Plain stand-in for the AndEngine GLES1 engine class: a texture, known by its pixel size (nothing is uploaded).
package org.anddev.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();

	public int getHeight();

	/** The asset the texture was read from, or null. */
	public String getAssetName();
}
