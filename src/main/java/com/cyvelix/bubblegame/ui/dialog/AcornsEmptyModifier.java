/*
 * Modifier listener holding an AcornsDialog whose finish callback is empty, so attaching it adds
 * no action when the modifier ends.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class AcornsEmptyModifier extends EntityModifierAdapter {

	final AcornsDialog dialog;
	
	AcornsEmptyModifier(AcornsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void a(IModifier from, org.anddev.andengine.entity.b target) {
	}
}
