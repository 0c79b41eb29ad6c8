/*
 * Does the same as GamePropShopCloseListener: it plays the tap sound, then hides the in-game prop
 * shop with a null callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class GamePropShopDismissListener implements TouchClickListener {

    final GamePropShopDialog dialog;

    GamePropShopDismissListener(GamePropShopDialog gamePropShopDialog) {
        dialog = gamePropShopDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        dialog.hideDialog(null);
    }
}
