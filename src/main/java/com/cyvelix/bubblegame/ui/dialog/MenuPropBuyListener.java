/*
 * Touch handler that plays the tap sound and hides the menu prop shop. It passes a
 * MenuPropResetCallback, which writes the dialog's money and gold counts into the application.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class MenuPropBuyListener implements TouchClickListener {
    final MenuPropShopDialog dialog;

    MenuPropBuyListener(MenuPropShopDialog menuPropShopDialog) {
        dialog = menuPropShopDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        dialog.hideDialog(new MenuPropResetCallback(this));
    }
}
