// Stand-in for the ad mediation SDK's interstitial listener (com.cyvelix.mg.gg.itl.GgInterstitialListener).
package com.cyvelix.mg.gg.itl;

import android.view.View;

import com.cyvelix.mg.gg.adp.GgCustomEventPlatformEnum;

public interface GgInterstitialListener {
	void onShowInterstitialScreen(String s);

	void onInterstitialClickAd(String s);

	boolean onInterstitialClickCloseButton();

	void onInterstitialCloseAd(boolean autoClosed);

	Class getCustomEvemtPlatformAdapterClass(GgCustomEventPlatformEnum platform);

	View onInterstitialGetView();

	boolean onInterstitialStaleDated(String s);

	void onInterstitialRealClickAd(String s);
}
