package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.util.modifier.IModifier;

class BubbleBatchMoveListener implements org.anddev.andengine.entity.modifier.b {
	
	private final float targetY;
	
	final BubbleScene scene;
	
	BubbleBatchMoveListener(BubbleScene scene, float targetY) {
		this.scene = scene;
		
		this.targetY = targetY;
		
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pEntity) {
		// On finish, the batch is called with c(G(), targetY), and the map state goes back to 0.
		scene.bubbleBatch.c(scene.bubbleBatch.G(), targetY);
		scene.game.getAlgorithm().setState(0);
	}
	
	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
	}

}
