package com.cyvelix.bubblegame.weibo;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * The Sina access token, kept in the preferences.
 */
public class SinaTokenStore {

	static String getAccessToken() {
		return BubbleApplication.getInstance().getStringPref("sina_access_token");
	}

	public static void clearTokens() {
		BubbleApplication.getInstance().putString("sina_access_token", null);
	}
}
