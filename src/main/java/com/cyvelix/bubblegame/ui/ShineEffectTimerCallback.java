/*
 * Timer callback that logs and asks the HUD to shine its spin bubble when the timer fires, and
 * does nothing when hud.spinBubble is null.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

class ShineEffectTimerCallback implements org.anddev.andengine.engine.handler.timer.a {
	final BubbleSpinHud hud;

	ShineEffectTimerCallback(BubbleSpinHud hud) {
		this.hud = hud;
	}

	@Override
	public void a(TimerHandler pTimerHandler) {
		if (hud.spinBubble != null) {
			AndLog.debug("BubbleSpinHud", "on shine effect handler time passed!  " + hud.spinBubble);

			hud.shineSpinBubble();
		}
	}
}
