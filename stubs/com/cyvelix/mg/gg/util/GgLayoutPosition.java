// Stand-in for the ad mediation SDK's banner positions (com.cyvelix.mg.gg.util.GgLayoutPosition).
package com.cyvelix.mg.gg.util;

public final class GgLayoutPosition {
	public static final int CENTER_BOTTOM = 0;

	private GgLayoutPosition() {
	}
}
