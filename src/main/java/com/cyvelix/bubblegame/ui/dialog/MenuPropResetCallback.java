package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Writes the dialog's moneyCount and goldCount into the application as money and gold.
 */
class MenuPropResetCallback implements DialogActionCallback {
    final MenuPropBuyListener closeListener;

    MenuPropResetCallback(MenuPropBuyListener menuPropCloseListener) {

        closeListener = menuPropCloseListener;
    }

    @Override
    public void onAction() {
        BubbleApplication.getInstance().setMoney(closeListener.dialog.moneyCount);
        BubbleApplication.getInstance().setGold(closeListener.dialog.goldCount);
    }
}
