package com.cyvelix.bubblegame.weibo;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * The Tencent access token, kept in the preferences.
 */
public class TencentTokenStore {

	static String getAccessToken() {
		return BubbleApplication.getInstance().getStringPref("tencent_access_token");
	}

	public static void clearTokens() {
		BubbleApplication.getInstance().putString("tencent_access_token", null);
	}
}
