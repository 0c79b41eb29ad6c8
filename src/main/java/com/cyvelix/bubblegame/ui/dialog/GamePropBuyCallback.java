/*
 * Runs when the in-game prop shop finishes its action. It applies the chosen entity's prop type to
 * the shop's current game through the shop's prop manager.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropGameEntity;

class GamePropBuyCallback implements DialogActionCallback {
    final GamePropShopDialog dialog;
    private final PropGameEntity entity;

    GamePropBuyCallback(GamePropShopDialog gamePropShopDialog, PropGameEntity gameEntity) {
        dialog = gamePropShopDialog;
        entity = gameEntity;
    }

    @Override
    public void onAction() {
        dialog.propManager.applyProp(dialog.game, entity.getPropType());
    }
}
