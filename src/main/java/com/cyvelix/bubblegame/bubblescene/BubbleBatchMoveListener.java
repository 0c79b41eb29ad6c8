package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.util.modifier.IModifier;

class BubbleBatchMoveListener implements org.anddev.andengine.entity.modifier.b {
	
	private final float delay;
	
	final BubbleScene sthis;
	
	BubbleBatchMoveListener(BubbleScene pTextureRegion, float pDelay) {
		this.sthis = pTextureRegion;
		
		this.delay = pDelay;
		
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pEntity) {
		// On finish, the batch is called with c(G(), delay), and the map state goes back to 0.
		sthis.bubbleBatch.c(sthis.bubbleBatch.G(), delay);
		sthis.game.getAlgorithm().setState(0);
	}
	
	@Override
	public void b(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
	}

}
