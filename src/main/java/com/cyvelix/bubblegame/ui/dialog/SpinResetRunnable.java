/*
 * Passes the main and next bubbles to the bubble root's d method, then recycles both into the
 * bubble pool.
 */
package com.cyvelix.bubblegame.ui.dialog;

class SpinResetRunnable implements Runnable {

	final BubbleSpinDialog dialog;
	
	SpinResetRunnable(BubbleSpinDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void run() {
		dialog.bubbleRoot.d(dialog.mainBubble);
		dialog.bubbleRoot.d(dialog.nextBubble);
		dialog.bubblePool.recycle(dialog.mainBubble);
		dialog.bubblePool.recycle(dialog.nextBubble);
	}
}
