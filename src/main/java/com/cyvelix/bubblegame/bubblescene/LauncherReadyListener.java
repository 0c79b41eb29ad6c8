package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LauncherReadyListener extends EntityModifierAdapter {
	
	final BubbleScene sthis;
	
	LauncherReadyListener(BubbleScene pTextureRegion) {
		super();
		
		this.sthis = pTextureRegion;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// The launcher takes input again only once the modifier finishes. The aim line is redrawn
		// in the new shot's colour at the same time.
		sthis.launcher.setEnabled(true);
		sthis.aimLine.updateColor();
	}
	
}
