/*
 * Listener that the full-screen ad's init registers for interstitial events; most callbacks only
 * log. The close-button callback closes the default interstitial when one exists and returns true,
 * the stale-dated callback returns false, and the adapter-class and view callbacks return null.
 */
package com.cyvelix.bubblegame.fullscreenadvertisement;

import android.view.View;

import com.cyvelix.mg.gg.adp.GgCustomEventPlatformEnum;
import com.cyvelix.mg.gg.itl.GgInterstitialListener;
import com.cyvelix.mg.gg.itl.GgInterstitialManager;

import org.anddev.andengine.ext.AndLog;

class MogoInterstitialListener implements GgInterstitialListener{

	final MogoFullAd ad;
	
	MogoInterstitialListener(MogoFullAd ad){
		this.ad = ad;
	}
	
	@Override 
	public void onShowInterstitialScreen(String arg0) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","======onShowInterstitialScreen=====");
		
	}

	@Override 
	public void onInterstitialClickAd(String arg0) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","onInterstitialClickAd");
		
	}

	@Override 
	public boolean onInterstitialClickCloseButton() {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","=====关闭按钮回调=====");
		// Closing is skipped when the manager has no default interstitial.
		if(GgInterstitialManager.shareInstance().defaultInterstitial() != null){
			GgInterstitialManager.shareInstance().defaultInterstitial().closeGgInterstitial();
		}
		return true;
	}

	@Override 
	public void onInterstitialCloseAd(boolean flag) {
		// A true flag is logged as an automatic close and false as a manual close; nothing else
		// happens either way.
		if(flag){
			if(AndLog.enabled) AndLog.debug("MogoFullAd","=====自动关闭=====");
		}else if(!flag){
			if(AndLog.enabled) AndLog.debug("MogoFullAd","=====手动关闭=====");
		}
		
	}

	@Override 
	public Class getCustomEvemtPlatformAdapterClass(GgCustomEventPlatformEnum arg0) {
		// Returns null for every platform value, so no custom adapter class is supplied.
		return null;
	}

	@Override 
	public View onInterstitialGetView() {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","onInterstitialGetView");
		return null;
	}

	@Override 
	public boolean onInterstitialStaleDated(String arg0) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","=====onInterstitialStaleDated=====");
		
		return false;
	}

	@Override 
	public void onInterstitialRealClickAd(String arg0) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","onInterstitialRealClickAd");
		
	}
}
