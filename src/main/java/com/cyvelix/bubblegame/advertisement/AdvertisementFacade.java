package com.cyvelix.bubblegame.advertisement;

/**
 * Holds the banner ad of this build.
 */
public class AdvertisementFacade {

	private static Advertisement advertisement;

	public static synchronized Advertisement getInstance() {
		// Built on first use: MogoAd reads the online parameters, which need the application.
		if (advertisement == null) {
			advertisement = new MogoAd();
		}
		return advertisement;
	}
}
