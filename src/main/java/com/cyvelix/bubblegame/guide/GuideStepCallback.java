/*
 * Hooks a guide step receives on entry and on exit; the step listeners here use onDeactivate to
 * step back.
 */
package com.cyvelix.bubblegame.guide;

public interface GuideStepCallback {
	void onActivate();
	void onDeactivate();
}
