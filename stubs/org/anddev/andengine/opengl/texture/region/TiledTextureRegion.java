// Plain stand-in for the AndEngine GLES1 engine class: a texture region split into columns x rows tiles.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final ITexture pTexture, final int pX, final int pY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	/** Tile width. */
	public int b() {
		return this.d() / this.mTileColumns;
	}

	/** Tile height. */
	public int q() {
		return this.e() / this.mTileRows;
	}

	/** Sets the current tile. */
	public void c(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** The current tile. */
	public int r() {
		return this.mCurrentTileIndex;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}
}
