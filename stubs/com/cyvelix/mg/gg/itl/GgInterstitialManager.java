// Stand-in for the ad mediation SDK's interstitial manager (com.cyvelix.mg.gg.itl.GgInterstitialManager).
package com.cyvelix.mg.gg.itl;

import android.app.Activity;

public class GgInterstitialManager {
	private static final GgInterstitialManager INSTANCE = new GgInterstitialManager();

	private static String defaultAppKey;

	private GgInterstitial defaultInterstitial;

	private GgInterstitialManager() {
	}

	public static void setDefaultInitAppKey(String appKey) {
		defaultAppKey = appKey;
	}

	/** Makes the default interstitial, once an activity is given. */
	public static synchronized void setInitActivity(Activity activity) {
		if (activity != null && INSTANCE.defaultInterstitial == null) {
			INSTANCE.defaultInterstitial = new GgInterstitial();
		}
	}

	public static GgInterstitialManager shareInstance() {
		return INSTANCE;
	}

	public synchronized boolean containDefaultInterstitia() {
		return defaultInterstitial != null;
	}

	public synchronized GgInterstitial defaultInterstitial() {
		return defaultInterstitial;
	}
}
