/*
 * Offers the trapped player a paid escape, priced from the level and the earlier escape count,
 * with a countdown that ends the level. The constructor builds the panel and a centered camera
 * scene. onEnter pauses the music, plays a sound and schedules a runnable for half a second later.
 * onTimerUpdate feeds a one-second repeating handler instead of the base one, and tickCountdown
 * counts down from 30 while the scene is on top, ending in closePanel and GameOverState. onEscaped
 * charges the money and returns to play.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.GameStatePanel;

import java.util.HashMap;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.CameraSceneWrapper;

public class GetTrappedState extends GameState {

	final Scene scene;
	final GameStatePanel panel;
	private int countdown = 30;

	public GetTrappedState(BubbleGame game) {
		super(game);

		int price = BubbleApplication.getInstance().getPriceCalculator()
				.getEscapePrice(game.getLevel(), game.getEscapeCount());

		/*
		 * 生成panel,并设置按钮事件
		 */
		panel = new GameStatePanel(BubbleApplication.getInstance().getString(R.string.GetTrappedState_Title),
				BubbleApplication.getInstance().getString(R.string.GetTrappedState_Message), price,
				new RetryButtonListener(this, price), new GetTrappedBackListener(this));
		panel.setScore(countdown);

		Camera camera = BubbleApplication.getInstance().getEngine().a();
		scene = new CameraSceneWrapper(panel, null, camera, (camera.i() - panel.getWidth()) / 2,
				(camera.j() - panel.getHeight()) / 2);

		for (org.anddev.andengine.entity.scene.c button : panel.getButtons()) {
			scene.a(button);
		}

	}

	@Override
	public void onEnter() {
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_music.ogg");

		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("squirrel_hurt.ogg");

		BubbleApplication.getInstance().runAfterSeconds(0.5f, new GetTrappedEnterRunnable(this));
	}

	void onEscaped(int pMoney) {
		AndLog.debug("GetTrappedState", "escape succeed!");
		BillingFacade.getInstance().costMoney(pMoney);
		game.changeState(new CommonState(game));
		BubbleApplication.getInstance().getMusicLoader().playMusic("bg_music.ogg", true);

		scene.ac();

		// Raising the escape count changes what the next price query receives.
		game.increaseEscapeCount();

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("level", String.valueOf(game.getLevel()));
		map.put("money", String.valueOf(pMoney));
		BubbleApplication.getInstance().getAnalysisTool()
				.onEvent(BubbleApplication.getInstance(), "EVENT_ESCAPE_FROM_TRAP", map);

		AnalyticsTracker.getInstance().reportEvent(AnalyticsEvent.escape, pMoney);

		// With no extra bubbles left, the CommonState just set is replaced at once by the
		// buy-bubbles offer, so the player goes from one panel straight to the next.
		if (game.getAlgorithm().getExtraBubbleCount() <= 0) {
			game.changeState(new BuyExtraBubbleState(game));
		}
	}

	final private TimerHandler countdownHandler = new TimerHandler(1, true, new GetTrappedTimer(this));

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	protected void closePanel() {
		AndLog.debug("GetTrappedState", "close panel!");

		BubbleApplication.getInstance().getAnalysisTool()
				.onEvent(BubbleApplication.getInstance(), "EVENT_LEVEL_FAILED", String.valueOf(game.getLevel()));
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

	final void tickCountdown() {
		// As in the purchase offer, a covering scene pauses the countdown rather than letting it
		// run out.
		if (BubbleApplication.getInstance().getSceneManager().getLeafScene() != scene) {
			if (AndLog.enabled) {
				AndLog.debug("GetTrappedState", "Current scene is not on Top!Do not count down!");
			}
			return;
		}
		countdown--;
		AndLog.debug("GetTrappedState", "check count down!mleftsecond=" + countdown);
		// Starting from 30, the thirtieth counted tick brings the value to 0 and closes the panel
		// instead of showing 0.
		if (countdown <= 0) {
			closePanel();
		} else {
			panel.setScore(countdown);
		}
	}

}
