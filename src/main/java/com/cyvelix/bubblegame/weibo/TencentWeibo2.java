package com.cyvelix.bubblegame.weibo;

public class TencentWeibo2 extends WeiboPoster {

	@Override
	String getPlatform() {
		return "tencent";
	}

	@Override
	String getAccessToken() {
		return TencentTokenStore.getAccessToken();
	}
}
