package com.cyvelix.bubblegame.fullscreenadvertisement;

/**
 * Holds the full-screen ad of this build.
 */
public class FullScreenAdFacade {

	private static FullScreenAd fullScreenAd;

	public static synchronized FullScreenAd getInstance() {
		// Built on first use: MogoFullAd reads the online parameters, which need the application.
		if (fullScreenAd == null) {
			fullScreenAd = new MogoFullAd();
		}
		return fullScreenAd;
	}
}
