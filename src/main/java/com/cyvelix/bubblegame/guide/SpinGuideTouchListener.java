/*
 * Handles touches on SpinGuide. When event.g() holds, the touch is consumed. A hit inside slotArea
 * dismisses the guide, calls spinHud.onDetached(), clears the first-spin flag so that
 * SpinGuideStep skips SpinGuide afterwards, and opens a BubbleSpinDialog for the laser bubble id.
 * The dialog's result reaches SpinGuideDialogListener.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.ui.dialog.BubbleSpinDialog;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class SpinGuideTouchListener implements TouchAreaListener {
	final SpinGuide guide;
	SpinGuideTouchListener(SpinGuide guide) {
		this.guide = guide;
	}
	@Override
	public boolean onTouchArea(TouchEvent event, float fTouchAreaLocalX, float fTouchAreaLocalY, org.anddev.andengine.a.a localTouchArea) {
		if (event.g()) {
			if (guide.slotArea.a(event.b(), event.c())) {
				guide.dismiss();
				guide.spinHud.onDetached();
				
				BubbleApplication.getInstance().clearFirstSpin();
				
				new BubbleSpinDialog(BubbleType.laser.getId())
						.show(new SpinGuideDialogListener(this));
			}
			return true;
		}
		return false;
	}
}
