/*
 * Hosts an AcornsPanel whose width and height the dialog reports through b() and c(). show() opens
 * it at x = (768 - b()) / 2, slides the panel from y -c() to 0 over 0.5 s, and starts a 1 s
 * DelayModifier that ends in AcornsEmptyModifier. The panel's share callback is an
 * AcornsWeiboListener bound to this dialog and the unlock level. onShareRewarded grants the
 * reward, and then dismissPanel slides the panel back up, with AcornsCompleteModifier told when it
 * finishes.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.AcornsPanel;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.c;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.util.modifier.a.g;

public class AcornsDialog extends CommonSceneAndDialog {
	final Runnable onDone;

	final AcornsPanel panel;

	public AcornsDialog(Runnable onDone, int unlockLevel) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());

		WeiboCallback weiboCallback = createWeiboCallback(unlockLevel);

		panel = new AcornsPanel(new AcornsDialogCloseListener(this), unlockLevel, weiboCallback);

		c(panel);

		this.onDone = onDone;

		// Each panel child is registered on its own, so taps reach each one separately.
		for (c child : panel.getPanelChildren()) {
			registerTouchArea(child);
		}
	}

	/**
	 * The level is marked shared and 30 money is added for every poster type. Only the SinaWeibo
	 * and TencentWeibo posters also get a toast, a stored flag and an analytics event.
	 */
	void onShareRewarded(WeiboPoster weibo, int level) {
		// Stays null unless the poster is one of the two handled types.
		String username = null;

		BubbleApplication.getInstance().markWeiboShared(level);

		if (weibo instanceof SinaWeibo) {
			BubbleApplication.getInstance().showFormattedToast(R.string.add_us_by_sina, 30);

			BubbleApplication.getInstance().putBoolean("add_us_by_sina", true);

			BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_ADD_US_BY_SINA");

			username = "\u65b0\u6d6a\u5fae\u535a";
		} else if (weibo instanceof TencentWeibo) {
			BubbleApplication.getInstance().showFormattedToast(R.string.add_us_by_tencent, 30);

			BubbleApplication.getInstance().putBoolean("add_us_by_tencent", true);

			BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_ADD_US_BY_TENCENT");

			username = "\u817e\u8baf\u5fae\u535a";
		}

		BillingFacade.getInstance().addMoney(30);

		// The analytics label is the literal prefix joined with username.
		BubbleApplication.getInstance().getGameAnalysisTool().onReward(30, "发送" + username);

		// Runs only after the money is added and the reward is logged.
		dismissPanel();
	}

	private WeiboCallback createWeiboCallback(final int level) {
		return new AcornsWeiboListener(this, level);
	}

	final void dismissPanel() {
		// Moves the panel from y 0 to minus its height over 0.5 s.
		panel.a(new MoveYModifier(0.5f, 0, -panel.getHeight(), new AcornsCompleteModifier(this), g.a()));
	}

	public void playUnlockAnimation(int level) {
		// When the dialog is not showing, the panel is left untouched and at most a debug line is
		// logged.
		if (!isShowing()) {
			if (AndLog.enabled) {
				AndLog.debug("AcornsDialog", "dialog is not showing.do not play unlock animation!");
			}

			return;
		}

		panel.collectAcorn(level);
	}

	@Override
	public float b() {
		return panel.getWidth();
	}

	@Override
	public float c() {
		return panel.getHeight();
	}

	public void show() {
		// For example, a 600-wide panel gives x = (768 - 600) / 2 = 84.
		show(BubbleApplication.getInstance().getEngine().a(), (768.0f - b()) / 2, 0, false, false, true);

		panel.a(new MoveYModifier(0.5f, -c(), 0, g.a()));

		a(new DelayModifier(1, new AcornsEmptyModifier(this)));
	}
}
