// Stand-in for the ad mediation SDK's interstitial (the type of GgInterstitialManager.defaultInterstitial()): shows nothing.
package com.cyvelix.mg.gg.itl;

public class GgInterstitial {
	private GgInterstitialListener listener;

	GgInterstitial() {
	}

	public void setGgInterstitialListener(GgInterstitialListener listener) {
		this.listener = listener;
	}

	/** No ad is loaded, so nothing is shown and no callback is made. */
	public void interstitialShow(boolean flag) {
	}

	public void closeGgInterstitial() {
	}
}
