// A plain stand-in for the AndEngine GLES1 engine class BaseSprite: a textured rectangle that keeps its region, draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BaseSprite extends RectangularShape {
	private final TextureRegion region;

	public BaseSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		this.region = pTextureRegion;
	}

	public TextureRegion l() {
		return this.region;
	}

	/** Mirrors horizontally (the flip is kept on the region). */
	public void e(final boolean pFlippedHorizontal) {
		this.region.setFlippedHorizontal(pFlippedHorizontal);
	}

	public void onUpdate(final float pSecondsElapsed) {
		c_(pSecondsElapsed);
	}
}
