// Stand-in for the ad mediation SDK's banner listener (com.cyvelix.mg.gg.controller.listener.GgListener).
package com.cyvelix.mg.gg.controller.listener;

import android.view.ViewGroup;

import com.cyvelix.mg.gg.adp.GgCustomEventPlatformEnum;

public interface GgListener {
	Class getCustomEvemtPlatformAdapterClass(GgCustomEventPlatformEnum platform);

	void onClickAd(String s);

	boolean onCloseAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onRealClickAd();

	void onReceiveAd(ViewGroup view, String s);

	void onRequestAd(String s);
}
