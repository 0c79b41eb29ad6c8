// Plain stand-in for the AndEngine GLES1 engine class: sizes the surface to the largest area of a fixed ratio.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}

	/** The largest {width, height} with the ratio inside the space offered. */
	public int[] measure(final int pAvailableWidth, final int pAvailableHeight) {
		if(pAvailableWidth <= 0 || pAvailableHeight <= 0) {
			return new int[] { Math.max(0, pAvailableWidth), Math.max(0, pAvailableHeight) };
		}
		if((float) pAvailableWidth / pAvailableHeight > this.mRatio) {
			return new int[] { Math.round(pAvailableHeight * this.mRatio), pAvailableHeight };
		}
		return new int[] { pAvailableWidth, Math.round(pAvailableWidth / this.mRatio) };
	}
}
