/*
 * Shows the trapped panel by pushing the trapped scene, then sliding the panel over 0.6 seconds
 * from y 1280 to panel.H(). GetTrappedSlideModifier is attached as the listener.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.modifier.MoveYModifier;

class GetTrappedEnterRunnable implements Runnable {
	final GetTrappedState trappedState;

	GetTrappedEnterRunnable(GetTrappedState trappedState) {
		this.trappedState = trappedState;
	}

	@Override
	public void run() {
		BubbleApplication.getInstance().getSceneManager().pushScene(trappedState.scene, false, false, true);

		trappedState.panel.a(new MoveYModifier(0.6f,
				1280.0f, trappedState.panel.H(),
				new GetTrappedSlideModifier(this), org.anddev.andengine.util.modifier.a.c.a()));
	}
}
