package com.cyvelix.bubblegame.weibo;

/**
 * Result of a post or follow.
 */
public interface WeiboCallback {

	void onSuccess(WeiboPoster poster);

	void onFailure(WeiboPoster poster, String ret, String errorCode);
}
