package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Close button of the in-game prop shop: tap sound, then hide.
 */
class GamePropShopCloseListener implements org.anddev.andengine.ext.s {
    final GamePropShopDialog dialog;

    GamePropShopCloseListener(GamePropShopDialog gamePropShopDialog) {
        dialog = gamePropShopDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        // A null callback means nothing runs after hiding.
        dialog.hideDialog(null);
    }
}
