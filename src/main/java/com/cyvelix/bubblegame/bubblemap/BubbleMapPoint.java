package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A step of the path on the map. It belongs to a normal level, or to a big level when its normal
 * level is -1; index gives its place in the reveal order.
 */
public class BubbleMapPoint extends Sprite {
	private final int normalLevel;
	private final int index;
	private final int bigLevel;

	public BubbleMapPoint(float x, float y, TextureRegion region, int normalLevel, int index, int bigLevel) {
		super(x, y, region);
		this.normalLevel = normalLevel;
		this.index = index;
		this.bigLevel = bigLevel;
	}

	public int getNormalLevel() {
		return normalLevel;
	}

	public int getIndex() {
		return index;
	}

	public int getBigLevel() {
		return bigLevel;
	}
}
