/*
 * Handles the outcome of a level-passed share post. On success, it shows an award or no-award
 * toast and adds 3 energy only when awardEnergy is set. It then sends an analysis event named for
 * the poster class and the reward, and forwards a click to the panel's listener. On failure, it
 * clears the stored tokens of whichever poster failed and shows a failure hint toast.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.weibo.SinaTokenStore;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentTokenStore;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.ext.AndLog;

class WeiboShareCallback implements WeiboCallback {
	final LevelPassedPanel panel;
	private final boolean awardEnergy;

	WeiboShareCallback(LevelPassedPanel panel, boolean awardEnergy) {
		this.panel = panel;
		this.awardEnergy = awardEnergy;
	}

	@Override
	public void onSuccess(WeiboPoster weibo) {
		// awardEnergy comes from the constructor and selects the toast, the energy grant and the
		// event names.
		if (awardEnergy) {
			BubbleApplication.getInstance().showResToast(R.string.weibo_success_award);
			EnergyAndNotificationUtil.addEnergy(3);
			
			// stat 
			if (weibo instanceof SinaWeibo) {
				// A poster that is neither SinaWeibo nor TencentWeibo still gets the toast and any
				// energy, but no event is sent.
				BubbleApplication.getInstance().getAnalysisTool().a(BubbleApplication.getInstance(), "EVENT_SEND_SINA_PRIZE_ENERGY");
			} else if (weibo instanceof TencentWeibo) {
				BubbleApplication.getInstance().getAnalysisTool().a(BubbleApplication.getInstance(), "EVENT_SEND_TENCENT_PRIZE_ENERGY");
			}
		} else {
			BubbleApplication.getInstance().showResToast(R.string.weibo_success_no_award);
			
			// stat
			if (weibo instanceof SinaWeibo) {
				BubbleApplication.getInstance().getAnalysisTool().a(BubbleApplication.getInstance(), "EVENT_SEND_SINA_PRIZE_NOTHING");
			} else if (weibo instanceof TencentWeibo) {
				BubbleApplication.getInstance().getAnalysisTool().a(BubbleApplication.getInstance(), "EVENT_SEND_TENCENT_PRIZE_NOTHING");
			}
		}

		// Runs last on success, passing panel.button to the panel's clickListener; when
		// clickListener is null, nothing further happens.
		if (panel.clickListener != null) {
			panel.clickListener.onClick(panel.button);
		}
	}

	@Override
	public void onFailure(WeiboPoster weibo, String ret, String errorCode) {
		// Details are logged only when AndLog.enabled is set, and null values are skipped.
		if (AndLog.enabled) {
			if (ret != null) {
				AndLog.debug("LevelPassedPanel", "sendWeibo failed ... ret is " + ret);
			}
			
			if (errorCode != null) {
				AndLog.debug("LevelPassedPanel", "sendWeibo failed ... errorCode is " + errorCode);
			}
		}
		
		// Tokens are cleared on every failure, whatever ret or errorCode hold, so the next share
		// through that poster starts with no stored tokens.
		if (weibo instanceof SinaWeibo) {
			SinaTokenStore.clearTokens();
		} else if (weibo instanceof TencentWeibo) {
			TencentTokenStore.clearTokens();
		}
		
		BubbleApplication.getInstance().showResToast(R.string.weibo_failed_hint);
	}
}
