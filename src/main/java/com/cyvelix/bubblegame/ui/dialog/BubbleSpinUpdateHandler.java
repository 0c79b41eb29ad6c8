/*
 * Per-frame handler for the spin animation: it adds each frame's elapsed seconds to the dialog's
 * spinTime and repositions the scrolling background while that total is under 3 seconds. After
 * that it stops the timer and plays a 0.5-second move of the bubble root followed by a 1-second
 * delay, whose end listeners stop the spin sound and report the result.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

class BubbleSpinUpdateHandler implements IUpdateHandler {
	
	final BubbleSpinDialog dialog;
	private final SpinResultCallback callback;

	BubbleSpinUpdateHandler(BubbleSpinDialog dialog, SpinResultCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}
	
	@Override
	public void onUpdate(float secondsElasped) {
		dialog.spinTime += secondsElasped;
		if (dialog.spinTime < 3.0f) {
			float spinY = dialog.scrollBg.H() + 30.0f;
			// When the shifted value is zero or more, it wraps to SPIN_SIZE[1] minus the
			// background's c value.
			if (spinY >= 0) {
				spinY = BubbleSpinDialog.SPIN_SIZE[1] - dialog.scrollBg.c();
			}
			
			dialog.scrollBg.c(dialog.scrollBg.G(), spinY);
		} else {
			dialog.stopTimer();
			dialog.updateVisibility();
			dialog.bubbleRoot.a(new SequenceEntityModifier(
					new MoveYModifier(0.5f, dialog.bubbleRoot.H(),
							dialog.bubbleRoot.H() + 62.0f + BubbleSpinDialog.dropOffset,
							new SpinMoveEndModifier(this)),
					new DelayModifier(1.0f,
							new SpinDelayModifier(this, callback))));
		}
	}

	@Override
	public void reset() {
	}
}
