/*
 * Modifier listener for a prop shop's hide move. Its callback dismisses the shop first and only
 * then runs the optional follow-up action, so that action sees the dialog already closed.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class PropShopHideListener extends EntityModifierAdapter {
    private final DialogActionCallback callback;
    final PropShopDialog dialog;

    PropShopHideListener(PropShopDialog propShopDialog, DialogActionCallback dialogActionCallback) {
        dialog = propShopDialog;
        callback = dialogActionCallback;
    }

    @Override
    public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
        dialog.dismiss();
        if (callback != null) {
            callback.onAction();
        }
    }
}
