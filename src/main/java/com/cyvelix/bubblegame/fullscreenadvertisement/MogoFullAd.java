/*
 * Full-screen interstitial ad that is switched on and throttled by two online parameters read at
 * construction. init registers the app key, activity and a listener with the interstitial manager;
 * show counts calls and, on a showing turn, posts a ShowInterstitialTask to the application
 * handler, which calls showInterstitial to display the default interstitial only if the manager
 * holds one.
 */
package com.cyvelix.bubblegame.fullscreenadvertisement;

import android.app.Activity;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.mg.gg.itl.GgInterstitialListener;
import com.cyvelix.mg.gg.itl.GgInterstitialManager;

import org.anddev.andengine.ext.AndLog;

public class MogoFullAd implements FullScreenAd{
	private final boolean enabled;
	private final int showCountLimit;
	private int showCounter;
	private Activity activity;
	private BubbleGame game;
	private String appKey = "YOUR_MOGO_APP_KEY";
	
	public MogoFullAd(){
		enabled = readShowEnabled();
		showCountLimit = readShowCount();
		showCounter = showCountLimit;
	}
	
	private static int readShowCount(){
		// Integer.parseInt throws NumberFormatException when the parameter is missing or not
		// numeric, which makes the constructor fail.
		return Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("final_full_ad_show_count"));
	}
	
	private static boolean readShowEnabled(){
		// Boolean.parseBoolean yields false for null or anything but "true", so ads stay off
		// unless the parameter says so.
		return Boolean.parseBoolean(BubbleApplication.getInstance().getOnlineParameter().getParameter("final_show_full_ad"));
	}
	
	@Override
	public void show(BubbleGame game) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","显示全屏广告"+enabled);
		if(enabled){
			if(AndLog.enabled) AndLog.debug("MogoFullAd","mshowad");
			// shows on the first call, then again after showCountLimit skipped calls
			if(showCounter >= showCountLimit){
				if(AndLog.enabled) AndLog.debug("MogoFullAd","mcout = "+showCounter);
				// With a limit of 2, calls 1 and 4 display while calls 2 and 3 only count up; a
				// limit of 0 or less displays on every call.
				showCounter = 0;
				this.game = game;
				BubbleApplication.getInstance().getHandler().post(new ShowInterstitialTask(this));
			}else{
				showCounter++;
			}
		}
	}
	
	GgInterstitialListener interstitialListener = new MogoInterstitialListener(this);
	
	final void showInterstitial(){
		if(GgInterstitialManager.shareInstance().containDefaultInterstitia()){
			if(AndLog.enabled) AndLog.debug("MogoFullAd","containDefaultInterstitia");
			GgInterstitialManager.shareInstance().defaultInterstitial().interstitialShow(true);
		}
	}
	
	@Override
	public void init(Activity activity) {
		if(AndLog.enabled) AndLog.debug("MogoFullAd","芒果全屏初始化");
		this.activity = activity;
		GgInterstitialManager.setDefaultInitAppKey(appKey);
		GgInterstitialManager.setInitActivity(activity);
		GgInterstitialManager.shareInstance().defaultInterstitial().setGgInterstitialListener(interstitialListener);
	}

	@Override public void onResume(Activity activity) {}
	@Override public void onPause(Activity activity) {}
	@Override public void onDestroy(Activity activity) {}
}
