/*
 * Touch handler for one prop entity in the menu shop. For events that pass g(), it starts a
 * purchase of the entity's prop type at its price type and price, but only while the entity is
 * enabled. MenuPropPurchaseCallback reports the outcome.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropMenuEntity;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class MenuPropTouchListener implements TouchAreaListener {
    final MenuPropShopDialog dialog;
    private final PropMenuEntity entity;

    MenuPropTouchListener(MenuPropShopDialog menuPropShopDialog, PropMenuEntity menuEntity) {
        dialog = menuPropShopDialog;
        entity = menuEntity;
    }

    @Override
    public boolean onTouchArea(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY, org.anddev.andengine.a.a pTouchArea) {

        if (pSceneTouchEvent.g()) {
            if (entity.isEnabled()) {
                dialog.propManager.buyProp(entity.getPropType(), entity.getPriceType(), entity
                        .getPrice(), new MenuPropPurchaseCallback(this, entity));

            }
            // A disabled entity, such as one already bought, also returns true, so the touch is
            // consumed without a purchase.
            return true;
        }
        return false;
    }
}
