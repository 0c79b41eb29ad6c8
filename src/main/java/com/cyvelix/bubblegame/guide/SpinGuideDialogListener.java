package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.dialog.SpinResultCallback;

class SpinGuideDialogListener implements SpinResultCallback {
	final SpinGuideTouchListener guide;
	SpinGuideDialogListener(SpinGuideTouchListener guide) {
		this.guide = guide;
	}
	@Override
	public void onResult(int result) {
		// The HUD gets the result before the swap guide appears.
		guide.guide.spinHud.onSpinResult(result);
		guide.guide.showSwapGuide();
	}
}
