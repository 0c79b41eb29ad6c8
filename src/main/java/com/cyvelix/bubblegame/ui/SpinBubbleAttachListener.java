/*
 * Callback taking an AnimatedSprite that logs the hud's spin bubble and, when one is set, calls
 * its b(true); a null spin bubble is only logged.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;

class SpinBubbleAttachListener implements org.anddev.andengine.entity.sprite.a {
	final BubbleSpinHud hud;

	SpinBubbleAttachListener(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void a(AnimatedSprite pAnimatedSprite) {
		AndLog.debug("BubbleSpinHud", "attach spin bubble is " + hud.spinBubble);
		if (hud.spinBubble != null) {
			hud.spinBubble.b(true);
		}
	}
}
