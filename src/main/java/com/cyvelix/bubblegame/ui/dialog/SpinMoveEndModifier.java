/*
 * End listener for the bubble-root move that BubbleSpinUpdateHandler starts after 3 seconds of
 * spin; when that move finishes, it stops the turnplate_1.ogg sound.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpinMoveEndModifier extends EntityModifierAdapter {

	final BubbleSpinUpdateHandler listener;
	
	SpinMoveEndModifier(BubbleSpinUpdateHandler listener) {
		this.listener = listener;
	}
	
	@Override
	public void a(IModifier from, org.anddev.andengine.entity.b target) {
		BubbleApplication.stopSound("turnplate_1.ogg");
	}
}
