// Stand-in for the game analytics per-user tracker (com.cyvelix.analysis.AnalyticsTracker): keeps its events in memory.
package com.cyvelix.analysis;

public class AnalyticsTracker {
	private final String userId;
	private final EventLog log;

	AnalyticsTracker(String userId, EventLog log) {
		this.userId = userId;
		this.log = log;
	}

	public void a(int value) {
		log.add("tracker", userId, value);
	}

	public void trackLevelUnlocked(int level) {
		log.add("trackLevelUnlocked", userId, level);
	}
}
