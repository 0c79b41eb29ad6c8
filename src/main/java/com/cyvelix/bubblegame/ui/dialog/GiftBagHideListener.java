/*
 * Attached to the gift bag dialog's slide-up moves in hide and closeAnimated. Its overridden
 * modifier callback dismisses that dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class GiftBagHideListener extends EntityModifierAdapter {
    final GiftBagDialog dialog;

    GiftBagHideListener(GiftBagDialog giftBagDialog) {

        dialog = giftBagDialog;
    }

    @Override
    public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
        dialog.dismiss();
    }
}
