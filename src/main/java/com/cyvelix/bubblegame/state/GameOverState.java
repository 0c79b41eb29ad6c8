/*
 * Shows the level-failed panel. The constructor builds it, centers it in a camera scene and
 * records the level as failed. onEnter plays a sound, pushes the scene, drops the panel in and
 * requests a full-screen ad. closePanel removes the scene and quits the level.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.fullscreenadvertisement.FullScreenAdFacade;
import com.cyvelix.bubblegame.ui.GameOverPanel;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CameraSceneWrapper;

public class GameOverState extends GameState {

	final private Scene scene;
	private final GameOverPanel panel;

	public GameOverState(BubbleGame game) {
		super(game);

		/* 
		 * 生成panel,并设置按钮事件
		 */
		panel = new GameOverPanel(game.getLevel(), new GameOverButtonListener(this));

		Camera camera = BubbleApplication.getInstance().getCamera();
		scene = new CameraSceneWrapper(panel, null, camera, (camera.i() - panel.getWidth()) / 2,
				(camera.j() - panel.getHeight()) / 2);

		for (org.anddev.andengine.entity.scene.c button : panel.getButtons()) {
			scene.a(button);
		}

		BubbleApplication.getInstance().getGameAnalysisTool().trackLevel(String.valueOf(game.getLevel()), "失败");
	}

	@Override
	public void onEnter() {
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("level_failed.ogg");

		BubbleApplication.getInstance().getSceneManager().pushScene(scene, false, false, true);
		// The panel moves from y equal to minus its height, fully above the top, down to y 0 over
		// one second.
		panel.a(new MoveYModifier(1f, -1 * panel.getHeight(), 0,
				org.anddev.andengine.util.modifier.a.d.a()));
		
		FullScreenAdFacade.getInstance().show(game);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void onExit() {
	}

	final void closePanel() {
		scene.ac();
		game.quitLevel();
	}


	/**
	 * Left empty, so the base update handler never runs while this panel is shown.
	 */
	@Override
	public void onTimerUpdate(float pSecondsElapsed) {
	}

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}
}
