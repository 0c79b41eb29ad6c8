/*
 * Holds one poster per platform, created when the class loads; each getter returns that same
 * instance.
 */
package com.cyvelix.bubblegame.weibo;

public class WeiboFactory {
	private static final WeiboPoster sinaWeibo = new SinaWeibo();
	private static final WeiboPoster tencentWeibo = new TencentWeibo();

	public static WeiboPoster getSinaWeibo() {
		return sinaWeibo;
	}

	public static WeiboPoster getTencentWeibo() {
		return tencentWeibo;
	}
}
