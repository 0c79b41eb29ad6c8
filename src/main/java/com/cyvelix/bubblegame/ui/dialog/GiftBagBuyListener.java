/*
 * Confirm button of the gift bag dialog. It logs when AndLog is enabled, then asks billing to buy
 * the gift bag for the dialog's map scene. The cast requires the facade instance to be an
 * MMBilling; any other type throws ClassCastException.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.billing.mm.MMBilling;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.widget.AndButton3;

class GiftBagBuyListener extends AndButton3.OnClickListener {
    final GiftBagDialog dialog;

    GiftBagBuyListener(GiftBagDialog giftBagDialog) {
        dialog = giftBagDialog;
    }

    @Override
    public void onClick(AndButton3 pAndButton3) {
        if (AndLog.enabled) {
            AndLog.debug(dialog.tag, "sure buy gift bag");
        }
        ((MMBilling) BillingFacade.getInstance()).buyGiftBag(dialog.scene);
    }
}
