package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Order on finish: dismiss, then the panel's textures are unloaded, then the optional onDone.
 */
class AcornsCompleteModifier extends EntityModifierAdapter {

	final AcornsDialog dialog;
	
	AcornsCompleteModifier(AcornsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void a(IModifier from, org.anddev.andengine.entity.b target) {
		dialog.dismiss();
		dialog.panel.unloadTextures();
		
		// onDone is optional and only runs when set.
		if (dialog.onDone != null) {
			dialog.onDone.run();
		}
	}
}
