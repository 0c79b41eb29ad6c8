package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Tap sound, then hide the shop. MenuPropResetCallback runs once the hide has finished.
 */
class MenuPropBuyListener implements org.anddev.andengine.ext.s {
    final MenuPropShopDialog dialog;

    MenuPropBuyListener(MenuPropShopDialog menuPropShopDialog) {
        dialog = menuPropShopDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        dialog.hideDialog(new MenuPropResetCallback(this));
    }
}
