/*
 * Level-complete state. The constructor builds the result panel in its own camera scene and logs
 * the level. onEnter slides the panel in, saves the result and shows a full-screen ad, and
 * returnToMap loads the map through BubbleMapLoader. Shooting and pausing are off.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.data.BubbleLevelInfo;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.fullscreenadvertisement.FullScreenAdFacade;
import com.cyvelix.bubblegame.ui.LevelPassedPanel;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.CameraSceneWrapper;

public class LevelPassedState extends GameState {
	private LevelPassedPanel panel;
	private Scene scene;

	public LevelPassedState(BubbleGame game) {
		super(game);
		// newRecord is taken here, before onEnter's saveLevelResult can raise the stored score.
		// The record flag is never passed in practice mode.
		int maxScore = LevelInfoDao.getScore(game.getLevel());
		boolean newRecord = game.getScore() > maxScore;

		panel = new LevelPassedPanel(game.getLevel(), game.getStarCount(), game.getScore(),
				new LevelPassedButtonListener(this, game), newRecord
						&& !game.getLevelMode().isPractice());

		Camera camera = BubbleApplication.getInstance().getEngine().a();
		// The x offset is half of camera.i() minus the panel width; for 720 and 600 it is 60.
		scene = new CameraSceneWrapper(panel, null, camera,
				(camera.i() - panel.getWidth()) * 0.5f, 0);

		// Each panel touch target is registered on the wrapper scene so its buttons receive
		// touches.
		org.anddev.andengine.entity.scene.c[] touchAreas = panel.getTouchTargets();
		for (org.anddev.andengine.entity.scene.c touchArea : touchAreas) {
			scene.a(touchArea);
		}

		BubbleApplication.getInstance().getGameAnalysisTool().trackLevel(String.valueOf(game.getLevel()), "完成");
	}

	@Override
	public void onEnter() {
		BubbleApplication.getInstance().getSceneManager().pushScene(scene, false, false, true);

		// Slides the panel from one panel height above 0 down to 0 over 0.6 seconds.
		panel.a(new MoveYModifier(0.6f, -1 * panel.getHeight() * 1, 0,
				org.anddev.andengine.util.modifier.a.g.a()));
		BubbleApplication.playSound("level_complete.ogg");

		saveLevelResult();

		// 播放全屏广告
		FullScreenAdFacade.getInstance().show(game);
	}

	@Override
	public void onShoot(float angle) {

	}

	@Override
	public void onExit() {

	}

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}

	final void returnToMap() {
		AndLog.debug("LevelPassedState", "return to bubble menu!");

		BubbleLoadingScene loadingScene = new BubbleLoadingScene(
				new BubbleMapLoader(this, game.getLevel()));

		BubbleApplication.getInstance().getSceneManager().setScene(loadingScene);
	}

	/**
	 * Levels above the max normal unlock level are inserted. Other levels keep the better stored
	 * or current value, score and stars separately: stored 1200 with 2 stars plus a run of 900
	 * with 3 stars saves 1200 and 3.
	 */
	private void saveLevelResult() {
		int currentLevel = game.getLevel();
		if (currentLevel > BubbleApplication.getInstance().getMaxNormalUnlockLevel()) {
			LevelInfoDao.insertLevelInfo(game.getLevel(), game.getScore(), game.getStarCount());
		} else {
			int maxScore = LevelInfoDao.getScore(currentLevel);
			maxScore = Math.max(maxScore, game.getScore());

			int maxStar = LevelInfoDao.getStarNumber(currentLevel);
			maxStar = Math.max(maxStar, game.getStarCount());

			LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(game.getLevel(), maxScore, maxStar));
		}
	}
}
