/*
 * Handles the result of buying a prop in the menu shop. On success it plays the purchase sound and
 * records the prop type in the dialog's items, where LoadingGameListener applies it once the game
 * is built. When money is short it opens NotEnoughMoneyDialog.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.PropAction;
import com.cyvelix.bubblegame.ui.PropMenuEntity;

class MenuPropPurchaseCallback implements PropAction {
    final MenuPropTouchListener touchListener;
    private final PropMenuEntity entity;

    MenuPropPurchaseCallback(MenuPropTouchListener menuPropTouchListener, PropMenuEntity menuEntity) {

        touchListener = menuPropTouchListener;
        entity = menuEntity;
    }

    @Override
    public void onPurchased() {
        BubbleApplication.playSound("buying_item.ogg");
        // MenuPropTouchListener skips disabled entities, so this stops the same prop from being
        // bought twice.
        entity.disable();
        touchListener.dialog.items.add(entity.getPropType());
    }

    @Override
    public void onNotEnoughMoney() {
        new NotEnoughMoneyDialog(null).showDialog();
    }
}
