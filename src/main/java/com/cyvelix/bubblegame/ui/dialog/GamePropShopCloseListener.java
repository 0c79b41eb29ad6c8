/*
 * Close button handler for the in-game prop shop. It plays the tap sound and hides the shop,
 * passing no follow-up callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class GamePropShopCloseListener implements TouchClickListener {
    final GamePropShopDialog dialog;

    GamePropShopCloseListener(GamePropShopDialog gamePropShopDialog) {
        dialog = gamePropShopDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        dialog.hideDialog(null);
    }
}
