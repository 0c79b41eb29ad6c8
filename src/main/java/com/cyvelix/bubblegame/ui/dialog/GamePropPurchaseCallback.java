/*
 * Reports the result of an in-game prop purchase. On success it reaches the shop dialog through
 * the touch listener and calls buyProp for the entity. When money is short it opens the
 * not-enough-money dialog with no callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.prop.PropAction;
import com.cyvelix.bubblegame.ui.PropGameEntity;

class GamePropPurchaseCallback implements PropAction {
    final GamePropTouchListener touchListener;
    private final PropGameEntity entity;

    GamePropPurchaseCallback(GamePropTouchListener gamePropTouchListener, PropGameEntity gameEntity) {
        touchListener = gamePropTouchListener;
        entity = gameEntity;
    }

    @Override
    public void onPurchased() {
        touchListener.dialog.buyProp(entity);
    }

    @Override
    public void onNotEnoughMoney() {
        new NotEnoughMoneyDialog(null).showDialog();
    }
}
