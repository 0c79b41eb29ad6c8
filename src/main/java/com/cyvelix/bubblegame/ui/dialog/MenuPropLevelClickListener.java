/*
 * Level start button of the menu prop shop. It loads the level data for the dialog's level id,
 * plays the tap sound, may show the energy cost text, and then hands the data to playLevel.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;

import org.anddev.andengine.ext.TouchClickListener;

class MenuPropLevelClickListener implements TouchClickListener {
    final MenuPropShopDialog dialog;

    MenuPropLevelClickListener(MenuPropShopDialog menuPropShopDialog) {
        dialog = menuPropShopDialog;
    }

    @Override
    public void onClick() {

        LevelData levelData = BubbleApplication.getInstance().loadLevelData(dialog.levelId);
        BubbleApplication.playSound("tap.ogg");

        // A level that costs energy spends it here, unless DeployArgument skips it. The level is
        // started in every case.
        if (!dialog.propManager.canPlayWithoutEnergy() && !DeployArgument.skipGoldIntroduction) {
            dialog.showGainText(BubbleApplication.getInstance().getLevelEnergyCost(
                    dialog.levelId));
        }
        dialog.playLevel(levelData);
    }
}
