package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;

/**
 * Level start button of the menu prop shop.
 */
class MenuPropLevelClickListener implements org.anddev.andengine.ext.s {
    final MenuPropShopDialog dialog;

    MenuPropLevelClickListener(MenuPropShopDialog menuPropShopDialog) {
        dialog = menuPropShopDialog;
    }

    @Override
    public void a() {

        LevelData levelData = BubbleApplication.getInstance().loadLevelData(dialog.levelId);
        BubbleApplication.playSound("tap.ogg");

        // The gold introduction appears only when nothing has been purchased and DeployArgument
        // does not skip it. The notification dialog is shown in every case.
        if (!dialog.propManager.hasPurchased() && !DeployArgument.skipGoldIntroduction) {
            dialog.showGoldIntroductionDialog(BubbleApplication.getInstance().getLevelStars(
                    dialog.levelId));
        }
        dialog.showNotificationDialog(levelData);
    }
}
