/*
 * Does the work behind the loading scene when a level starts from the menu prop shop. doLoading
 * builds the BubbleGame from the dialog's level id, the level data and the prop manager, and
 * initialises its level. It then applies each prop the player bought in the shop and reports 100
 * percent. onLoaded switches the scene manager to the game's scene.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.LoadingListener;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.AndLog;

class LoadingGameListener implements LoadingListener {
    final MenuPropStartGameCallback loadCallback;
    BubbleGame game;
    private final LevelData levelData;

    LoadingGameListener(MenuPropStartGameCallback menuPropStartGameCallback, LevelData data) {
        loadCallback = menuPropStartGameCallback;
        levelData = data;
    }

    @Override
    public void doLoading(BubbleLoadingScene loadingScene) {
        // Start time for the debug line below, which logs how long building the game and its scene
        // took.
        long currentTime = System.currentTimeMillis();
        if (AndLog.enabled) {
            AndLog.debug("BubbleMenuShopDialog", "loading game " + loadCallback.dialog.levelId);
        }
        game = new BubbleGame(loadCallback.dialog.levelId, levelData,
                loadCallback.dialog.propManager);
        game.getBubbleScene().initLevel();
        // 设置道具
        for (PropType propType : loadCallback.dialog.items) {
            // Each prop type collected in the dialog's items is applied here, after initLevel has
            // set the level up.
            loadCallback.dialog.propManager.applyProp(game, propType);
        }
        loadingScene.updatePercent(100);
        AndLog.debug("BubbleMenuShopDialog", "create game and init scene cost "
                + (System.currentTimeMillis() - currentTime));
    }

    @Override
    public void onLoaded(BubbleLoadingScene loadingScene) {
        if (AndLog.enabled) {
            AndLog.debug("BubbleMenuShopDialog", "load finished");
        }
        // game is assigned in doLoading, which the loading scene runs before this one.
        BubbleApplication.getInstance().getSceneManager().setScene(game.getBubbleScene());
    }
}
