package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Closes a notice guide on the first finished tap anywhere, then lets the guide go on.
 */
class GuideTapListener implements TouchAreaListener {
	final GuideDialog guide;

	GuideTapListener(GuideDialog guide) {
		this.guide = guide;
	}

	@Override
	public boolean onTouchArea(TouchEvent event, float fTouchAreaLocalX, float fTouchAreaLocalY, org.anddev.andengine.a.a localTouchArea) {
		if (event.g()) {
			guide.dismiss();
			guide.onCompleted();
			return true;
		}
		return false;
	}
}
