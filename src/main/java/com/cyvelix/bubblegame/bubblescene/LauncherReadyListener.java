package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LauncherReadyListener extends EntityModifierAdapter {
	
	final BubbleScene scene;
	
	LauncherReadyListener(BubbleScene scene) {
		super();
		
		this.scene = scene;
	}
	
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		// The launcher takes input again only once the modifier finishes. The aim line is redrawn
		// in the new shot's colour at the same time.
		scene.launcher.setEnabled(true);
		scene.aimLine.updateColor();
	}
	
}
