/*
 * Receives the result of the spin dialog that SpinGuideTouchListener opened, hands it to the spin
 * HUD and then opens SpinSwapGuide through showSwapGuide.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.dialog.SpinResultCallback;

class SpinGuideDialogListener implements SpinResultCallback {
	final SpinGuideTouchListener touchListener;
	SpinGuideDialogListener(SpinGuideTouchListener touchListener) {
		this.touchListener = touchListener;
	}
	@Override
	public void onResult(int result) {
		touchListener.guide.spinHud.onSpinResult(result);
		touchListener.guide.showSwapGuide();
	}
}
