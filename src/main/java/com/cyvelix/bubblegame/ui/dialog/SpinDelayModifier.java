package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Runs after the delay. It dismisses the dialog first, then reports the type read from
 * mainBubble.
 */
class SpinDelayModifier extends EntityModifierAdapter {

	final BubbleSpinUpdateHandler listener;
	private final SpinResultCallback callback;
	
	SpinDelayModifier(BubbleSpinUpdateHandler listener, SpinResultCallback callback) {
		this.listener = listener;
		this.callback = callback;
	}
	
	@Override
	public void a(IModifier from, org.anddev.andengine.entity.b target) {
		listener.dialog.dismiss();
		// callback must be non-null here, since it is called unchecked.
		callback.onResult(listener.dialog.mainBubble.getType());
	}
}
