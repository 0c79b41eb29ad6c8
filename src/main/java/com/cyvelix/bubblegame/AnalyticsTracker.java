/*
 * Singleton that forwards game events to the analytics provider held by BubbleApplication. Each
 * event is sent twice: once as a valued event and once as a plain count.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.analysis.AnalyticsProvider;

public class AnalyticsTracker {

	/**
	 * Built when the class is first used, so BubbleApplication.getInstance() must already return
	 * the app by then.
	 */
	private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

	private final AnalyticsProvider analytics;

	private AnalyticsTracker() {
		this.analytics = BubbleApplication.getInstance().getGameAnalysisTool();
	}

	public static AnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * The extraData argument goes only to trackEventValue; the event's own extraData only changes
	 * the reported name.
	 */
	public void reportEvent(AnalyticsEvent event, int extraData) {
		String displayName = event.getDisplayName();
		this.analytics.trackEventValue(displayName, 1, extraData);
		this.analytics.trackEvent(displayName, 1);
	}
}
