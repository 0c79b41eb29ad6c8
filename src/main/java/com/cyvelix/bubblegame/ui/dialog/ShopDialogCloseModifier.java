/*
 * Modifier end listener that dismisses the shop dialog and then runs the optional
 * DialogActionCallback; with a null callback, only the dismiss happens.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ShopDialogCloseModifier extends EntityModifierAdapter {

	final ShopDialog dialog;
	private final DialogActionCallback callback;

	ShopDialogCloseModifier(ShopDialog dialog, DialogActionCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void a(IModifier from, org.anddev.andengine.entity.b to) {
		dialog.dismiss();
		if (callback != null) {
			callback.onAction();
		}
	}
}
