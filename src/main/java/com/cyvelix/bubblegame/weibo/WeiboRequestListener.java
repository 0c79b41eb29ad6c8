/*
 * Bridges the SDK's request listener to WeiboCallback: completion becomes onSuccess and an error
 * becomes onFailure, each tagged with the poster that sent the request.
 */
package com.cyvelix.bubblegame.weibo;

import weibo.sdk.WeiboClient;

/**
 * Passes the service's answer on to the project's callback.
 */
class WeiboRequestListener implements WeiboClient.RequestListener {
	final WeiboPoster poster;
	private final WeiboCallback callback;

	WeiboRequestListener(WeiboPoster poster, WeiboCallback callback) {
		this.poster = poster;
		this.callback = callback;
	}

	@Override
	public void onComplete() {
		callback.onSuccess(poster);
	}

	@Override
	public void onError(String ret, String errorCode) {
		callback.onFailure(poster, ret, errorCode);
	}
}
