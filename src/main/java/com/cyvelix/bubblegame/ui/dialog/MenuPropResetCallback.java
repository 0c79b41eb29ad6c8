package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Writes the dialog's coinCount and energyCount into the application as money and gold.
 */
class MenuPropResetCallback implements DialogActionCallback {
    final MenuPropBuyListener buyListener;

    MenuPropResetCallback(MenuPropBuyListener menuPropBuyListener) {

        buyListener = menuPropBuyListener;
    }

    @Override
    public void onAction() {
        BubbleApplication.getInstance().setMoney(buyListener.dialog.coinCount);
        BubbleApplication.getInstance().setGold(buyListener.dialog.energyCount);
    }
}
