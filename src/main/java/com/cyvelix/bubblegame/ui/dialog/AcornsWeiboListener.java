package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.weibo.SinaTokenStore;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentTokenStore;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboPoster;

import org.anddev.andengine.ext.AndLog;

/**
 * Grants the share reward and passes level through on every rewarded path.
 */
class AcornsWeiboListener implements WeiboCallback {

	final AcornsDialog dialog;
	private final int level;
	
	AcornsWeiboListener(AcornsDialog dialog, int level) {
		this.dialog = dialog;
		this.level = level;
	}
	
	@Override
	public void onSuccess(WeiboPoster poster) {
		dialog.onShareRewarded(poster, level);
	}

	@Override
	public void onFailure(WeiboPoster poster,
			String ret,
			String errorCode) {
		// Logs only when AndLog.enabled is set, and skips null values.
		if (AndLog.enabled) {
			if (ret != null) {
				AndLog.debug("AcornsDialog", "sendWeibo failed ... ret is " + ret);
			}
			if (errorCode != null) {
				AndLog.debug("AcornsDialog", "sendWeibo failed ... errorCode is " + errorCode);
			}
		}
		
		// these error codes still count as a rewarded share; any other failure drops the stored token
		if (poster instanceof SinaWeibo) {
			// Any other errorCode, including null, clears the stored Sina tokens and shows an
			// error toast.
			if (errorCode != null && errorCode.equals("20506")) {
				dialog.onShareRewarded(poster, level);
			} else {
				SinaTokenStore.clearTokens();
				BubbleApplication.getInstance().showResToast(R.string.weibo_wrong_send_back);
			}
		} else if (poster instanceof TencentWeibo) {
			// Both ret and errorCode must match. One matching alone fails.
			if (ret != null && errorCode != null
					&& ret.equals("5") && errorCode.equals("80103")) {
				dialog.onShareRewarded(poster, level);
			} else {
				TencentTokenStore.clearTokens();
				BubbleApplication.getInstance().showResToast(R.string.tencent_weibo_wrong_send_back);
			}
		}
	}

}
