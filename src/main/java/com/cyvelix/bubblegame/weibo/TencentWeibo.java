/*
 * The Tencent poster: platform "tencent", token read from preferences via TencentTokenStore.
 */
package com.cyvelix.bubblegame.weibo;

public class TencentWeibo extends WeiboPoster {

	@Override
	String getPlatform() {
		return "tencent";
	}

	@Override
	String getAccessToken() {
		return TencentTokenStore.getAccessToken();
	}
}
