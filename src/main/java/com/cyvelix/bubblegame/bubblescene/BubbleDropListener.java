/*
 * Wraps an EntityModifierAdapter for one bubble's drop modifier. Both callbacks go to the adapter
 * first. The a callback then also hands the engine, through a(...), a BubbleDropTask whose run
 * recycles this listener's bubble into the application's sprite pool. Each instance is tied to the
 * single bubble it was built with.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 泡泡掉落监听器
 */
class BubbleDropListener implements org.anddev.andengine.entity.modifier.b {
	
	private final EntityModifierAdapter adapter;
	private final Bubble bubble;

	final BubbleScene scene;
	
	BubbleDropListener(BubbleScene scene, EntityModifierAdapter pAdapter, Bubble bubble) {
		this.scene = scene;
		
		this.adapter = pAdapter;
		this.bubble = bubble;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		adapter.a(pModifier, pItem);
		// 回收
		BubbleApplication.getInstance().getEngine().a(new BubbleDropTask(this, bubble));
	}
	
	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		adapter.b(pModifier, pItem);
	}

}
