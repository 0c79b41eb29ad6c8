/*
 * Works like the drop listener, but for a bubble's removal modifier. Each callback goes to the
 * wrapped adapter first. The a callback then also hands the engine a BubbleRemoveTask whose run
 * recycles the stored bubble into the application's sprite pool.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 泡泡消失监听器
 */
class BubbleRemoveListener implements org.anddev.andengine.entity.modifier.b {
	
	private final EntityModifierAdapter adapter;
	private final Bubble bubble;

	final BubbleScene scene;
	
	BubbleRemoveListener(BubbleScene scene, EntityModifierAdapter adapter, Bubble bubble) {
		this.scene = scene;
		
		this.adapter = adapter;
		this.bubble = bubble;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		adapter.a(pModifier, pItem);
		BubbleApplication.getInstance().getEngine().a(new BubbleRemoveTask(this, bubble));
	}
	
	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		adapter.b(pModifier, pItem);
	}

}
