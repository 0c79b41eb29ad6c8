/*
 * Starts a level once the menu prop shop's action runs. It creates a loading scene driven by a
 * LoadingGameListener that holds the level data. It then removes the dialog's scene as an
 * application listener and switches to the loading scene.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;

import org.anddev.andengine.ext.AndLog;

class MenuPropStartGameCallback implements DialogActionCallback {
    final MenuPropShopDialog dialog;
    private final LevelData data;

    MenuPropStartGameCallback(MenuPropShopDialog menuPropShopDialog, LevelData levelData) {
        dialog = menuPropShopDialog;
        data = levelData;
    }

    @Override
    public void onAction() {
        BubbleLoadingScene scene = new BubbleLoadingScene(new LoadingGameListener(this, data));

        AndLog.debug("BubbleMenuShopDialog", "show loading scene.");
        BubbleApplication.getInstance().removeListener(dialog.scene);
        BubbleApplication.getInstance().getSceneManager().setScene(scene);
    }
}
