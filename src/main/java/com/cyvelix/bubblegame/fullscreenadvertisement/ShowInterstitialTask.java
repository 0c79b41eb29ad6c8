/*
 * Runnable that, when the handler runs it, calls showInterstitial on its ad.
 */
package com.cyvelix.bubblegame.fullscreenadvertisement;

class ShowInterstitialTask implements Runnable{

	final MogoFullAd ad;
	
	ShowInterstitialTask(MogoFullAd ad){
		this.ad = ad;
	}
	
	@Override
	public void run() {
		ad.showInterstitial();
	}}
