package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 奖品界面激活事件
 */
class PrizeHudEnableListener extends EntityModifierAdapter {
	
	final BubbleScene scene;
	
	PrizeHudEnableListener(BubbleScene scene) {
		super();
		
		this.scene = scene;
		
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// The prize HUD stays untouchable until the modifier finishes.
		scene.prizeHud.setEnabled(true); // 可触摸奖品界面
	}
	
	
}
