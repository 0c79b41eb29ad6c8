/*
 * The Sina poster: platform "sina", token read via SinaTokenStore.
 */
package com.cyvelix.bubblegame.weibo;

public class SinaWeibo extends WeiboPoster {

	@Override
	String getPlatform() {
		return "sina";
	}

	@Override
	String getAccessToken() {
		return SinaTokenStore.getAccessToken();
	}
}
