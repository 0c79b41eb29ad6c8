/*
 * Shows a timed offer to buy 25 more bubbles, priced from the level and the number of earlier
 * purchases. The constructor builds the panel and a centered camera scene, and onEnter pauses the
 * music, pushes that scene and slides the panel in. onTimerUpdate feeds a one-second repeating
 * handler in place of the base update handler, and tickCountdown counts down from 30, showing the
 * remaining value as the panel's score. Reaching zero closes the panel into GameOverState, while
 * onBuySucceeded adds the bubbles and returns to CommonState.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.GameStatePanel;

import java.util.HashMap;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.CameraSceneWrapper;

public class BuyExtraBubbleState extends GameState {

	final private Scene scene;
	private final GameStatePanel panel;
	private int countdown = 30;

	public BuyExtraBubbleState(BubbleGame game2) {
		super(game2);
		int price = BubbleApplication.getInstance().getPriceCalculator()
				.getExtraBubbleBasePrice(game.getLevel(), game.getExtraBubblePurchaseCount());

		/*
		 * 生成panel,并设置按钮事件
		 */
		panel = new GameStatePanel(BubbleApplication.getInstance().getString(
				R.string.BuyExtraBubbleState_Title), BubbleApplication
				.getInstance().getString(R.string.BuyExtraBubbleState_Message),
				price, new BuyButtonListener(this, price),
				new BuyCancelListener(this));
		panel.setScore(countdown);

		Camera camera = BubbleApplication.getInstance().getEngine().a();
		// The scene offset is half the difference between the camera's i() and j() values and the
		// panel's width and height.
		scene = new CameraSceneWrapper(panel, null, camera, (camera.i() - panel
				.getWidth()) / 2, (camera.j() - panel.getHeight()) / 2);

		for (org.anddev.andengine.entity.scene.c button : panel.getButtons()) {
			scene.a(button);
		}

	}

	final void tickCountdown() {
		// Ticks are skipped while another scene is the leaf scene, so the countdown pauses
		// whenever something covers this panel, and 30 ticks must pass with it on top.
		if (BubbleApplication.getInstance().getSceneManager().getLeafScene() != scene) {
			if (AndLog.enabled) {
				AndLog.debug("BuyExtraBubbleState",
						"Current scene is not on Top!Do not count down!");
			}
			return;
		}
		countdown--;
		AndLog.debug("BuyExtraBubbleState", "check count down!mleftsecond="
				+ countdown);
		if (countdown <= 0) {
			closePanel();
		} else {
			panel.setScore(countdown);
		}
	}

	@Override
	public void onEnter() {
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_music.ogg");

		BubbleApplication.getInstance().getSceneManager()
				.pushScene(scene, false, false, true);
		// The panel slides from y 1280 to its H() value over 0.6 seconds.
		panel.a(new MoveYModifier(0.6f, 1280.0f, panel.H(),
				new LevelFailedSoundModifier(this),
				org.anddev.andengine.util.modifier.a.c.a()));
	}

	final private TimerHandler countdownHandler = new TimerHandler(1, true,
			new BuyExtraBubbleTimer(this));

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	protected void closePanel() {
		AndLog.debug("BuyExtraBubbleState", "close panel!");

		BubbleApplication.getInstance().getAnalysisTool()
				.onEvent(BubbleApplication.getInstance(), "EVENT_LEVEL_FAILED",
						String.valueOf(game.getLevel()));
		scene.ac();
		game.changeState(new GameOverState(game));
	}

	@Override
	public void onExit() {
	}

	@Override
	public void onTimerUpdate(float pSecondsElapsed) {
		countdownHandler.c_(pSecondsElapsed);
	}

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}

	boolean buyInProgress;// 正在购买中

	public void onBuySucceeded(int pPrice) {
		AndLog.debug("BuyExtraBubbleState", "buy extra bubble succeed!");

		//加泡泡
		game.addBubbles(25);
		// Raising the purchase count changes the count passed to the price calculator the next
		// time this state is built.
		game.increaseExtraBubblePurchaseCount();

		// The state changes to CommonState before the panel scene is closed with ac() and play
		// resumes.
		game.changeState(new CommonState(game));
		BubbleApplication.getInstance().getMusicLoader()
				.playMusic("bg_music.ogg", true);
		scene.ac();
		game.resumeAfterPurchase();
		
		// 购买
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Level", String.valueOf(game.getLevel()));
		map.put("Price", String.valueOf(pPrice));
		BubbleApplication
				.getInstance()
				.getAnalysisTool()
				.onEvent(BubbleApplication.getInstance(),
						"EVENT_BUY_EXTRA_BUBBLE_WHEN_FAILED", map);

		AnalyticsEvent event = AnalyticsEvent.buy_another_bubbles;
		event.setExtraData(25);
		AnalyticsTracker.getInstance().reportEvent(event, pPrice);

		buyInProgress = false;

	}

	public void resetBuyInProgress() {
		buyInProgress = false;
	}

}
