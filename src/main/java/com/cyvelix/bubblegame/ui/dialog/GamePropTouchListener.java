/*
 * Touch handler for one prop entity in the in-game shop. For events that pass the g() check, it
 * starts a purchase of that entity's prop type at its price type and price.
 * GamePropPurchaseCallback reports the outcome.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropGameEntity;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class GamePropTouchListener implements TouchAreaListener {
    final GamePropShopDialog dialog;
    private final PropGameEntity entity;

    GamePropTouchListener(GamePropShopDialog gamePropShopDialog, PropGameEntity gameEntity) {
        dialog = gamePropShopDialog;
        entity = gameEntity;
    }

    @Override
    public boolean onTouchArea(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY, org.anddev.andengine.a.a pTouchArea) {

        if (pSceneTouchEvent.g()) {
            dialog.propManager.buyProp(entity.getPropType(), entity.getPriceType(), entity
                    .getPrice(), new GamePropPurchaseCallback(this, entity));
            // Returning true marks the event as handled. Every other event returns false, which
            // leaves it unhandled by this listener.
            return true;
        }
        return false;
    }
}
