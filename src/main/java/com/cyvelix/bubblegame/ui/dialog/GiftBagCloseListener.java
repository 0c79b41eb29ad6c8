/*
 * Close button handler for the gift bag dialog. It writes a debug line under the dialog's tag,
 * then starts the animated slide that ends in dismissing the dialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.util.Log;

import org.anddev.andengine.ext.widget.AndButton3;

class GiftBagCloseListener extends AndButton3.OnClickListener {
    final GiftBagDialog dialog;

    GiftBagCloseListener(GiftBagDialog giftBagDialog) {
        dialog = giftBagDialog;
    }

    @Override
    public void onClick(AndButton3 pAndButton3) {
        Log.d(dialog.tag, "\u5173\u95ed\u6309\u94ae\u88ab\u70b9\u51fb");
        dialog.closeAnimated();
    }
}
