/*
 * Chains in front of another modifier listener. The a callback first calls b(false) on the scene's
 * goodJobPanel and then forwards to next, while b only forwards. next may be null, and then only
 * the panel call happens.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.util.modifier.IModifier;

class GoodJobFinishListener implements org.anddev.andengine.entity.modifier.b {
	
	private final org.anddev.andengine.entity.modifier.b next;

	final BubbleScene scene;
	
	GoodJobFinishListener(BubbleScene scene, org.anddev.andengine.entity.modifier.b next) {
		this.scene = scene;
		
		this.next = next;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		scene.goodJobPanel.b(false); // 好棒 - 结束
		
		if (next != null) {
			next.a(pModifier, pItem);
		}
	}
	
	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		if (next != null) {
			next.b(pModifier, pItem);
		}
	}

}
