package com.cyvelix.bubblegame.weibo;

import weibo.sdk.WeiboClient;

/**
 * One Weibo platform the player can post to with the stored access token.
 */
public abstract class WeiboPoster {

	abstract String getPlatform();

	abstract String getAccessToken();

	public void share(String text, WeiboCallback callback) {
		WeiboClient.post(getPlatform(), getAccessToken(), text, new WeiboRequestListener(this, callback));
	}

	/**
	 * Follows the game's own account.
	 */
	public void follow(WeiboCallback callback) {
		WeiboClient.follow(getPlatform(), getAccessToken(), new WeiboRequestListener(this, callback));
	}
}
