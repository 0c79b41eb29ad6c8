/*
 * Runnable that passes one Bubble to the spin hud's scene and to the hud, then returns it to the
 * application's sprite pool through recycle and logs it. The pool call comes after both hud calls.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.AndLog;

class BubbleRecycleTask implements Runnable {
	final BubbleSpinHud hud;
	private final Bubble bubble;

	BubbleRecycleTask(BubbleSpinHud hud, Bubble bubble) {
		this.hud = hud;
		this.bubble = bubble;
	}

	@Override
	public void run() {
		hud.scene.b((org.anddev.andengine.entity.scene.c) bubble);
		hud.d(bubble);
		BubbleApplication.getInstance().getSpritePool().recycle(bubble);
		AndLog.debug("BubbleSpinHud", "spin hud recycle");
	}
}
