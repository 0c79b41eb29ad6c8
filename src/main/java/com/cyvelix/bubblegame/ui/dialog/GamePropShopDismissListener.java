package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Behaves the same as GamePropShopCloseListener: tap sound, then hide with no follow-up action.
 */
class GamePropShopDismissListener implements org.anddev.andengine.ext.s {

    final GamePropShopDialog dialog;

    GamePropShopDismissListener(GamePropShopDialog gamePropShopDialog) {
        dialog = gamePropShopDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        dialog.hideDialog(null);
    }
}
