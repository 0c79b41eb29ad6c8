package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

/**
 * Watches a falling bubble every frame. Once the update handler's c() value exceeds 20, it plays
 * this behaviour's effectId through the fruit manager. The effect goes at the bubble centre
 * (G()+b()/2, H()+c()/2), carrying the handler's b() and c() divided by 32. It then queues a
 * FreeFallRemoveTask for the bubble.
 */
class FreeFallingEffectHandler implements org.anddev.andengine.engine.handler.a {
	final FreeFallingBehavior behavior;
	private final FreeFallingBehavior.FreeFallingUpdateHandler handler;
	private final Bubble bubble;

	FreeFallingEffectHandler(FreeFallingBehavior behavior,
			FreeFallingBehavior.FreeFallingUpdateHandler handler,
			Bubble bubble) {
		this.behavior = behavior;
		this.handler = handler;
		this.bubble = bubble;
	}

	public void l_() {
	}

	public void c_(float secondsElapsed) {
		if (this.handler.c() > 20.0F) {
			this.behavior.game.getFruitManager().play(behavior.effectId,
					this.bubble.G() + this.bubble.b() / 2.0F,
					this.bubble.H() + this.bubble.c() / 2.0F,
					this.handler.b() / 32.0F, this.handler.c() / 32.0F);
			BubbleApplication.getInstance().getEngine().a(new FreeFallRemoveTask(this, this.bubble));
		}
	}
}
