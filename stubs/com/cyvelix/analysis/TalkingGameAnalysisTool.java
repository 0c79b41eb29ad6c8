// Stand-in for the game analytics SDK wrapper (com.cyvelix.analysis.TalkingGameAnalysisTool): keeps events in memory.
package com.cyvelix.analysis;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TalkingGameAnalysisTool extends EventLog implements AnalyticsProvider {
	/** The one user id of this device; no server hands one out here. */
	public static final String USER_ID = "local-user";

	private final Map<String, AnalyticsTracker> trackers = new HashMap<String, AnalyticsTracker>();

	@Override
	public void init(Context context) {
	}

	@Override
	public void onPause(Context context) {
		add("onPause");
	}

	@Override
	public void onResume(Context context) {
		add("onResume");
	}

	@Override
	public String a(Context context) {
		return USER_ID;
	}

	@Override
	public synchronized AnalyticsTracker a(String userId) {
		AnalyticsTracker tracker = trackers.get(userId);
		if (tracker == null) {
			tracker = new AnalyticsTracker(userId, this);
			trackers.put(userId, tracker);
		}
		return tracker;
	}

	@Override
	public void a(double amount, String reason) {
		onReward(amount, reason);
	}

	@Override
	public void onReward(double amount, String reason) {
		add("onReward", amount, reason);
	}

	@Override
	public void onChargeRequest(String orderId, String iapId, double amount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		add("onChargeRequest", orderId, iapId, amount, currencyType, virtualCurrencyAmount, paymentType);
	}

	@Override
	public void onChargeSuccess(String orderId) {
		add("onChargeSuccess", orderId);
	}

	@Override
	public void trackLevel(String level, String cause) {
		add("trackLevel", level, cause);
	}

	@Override
	public void trackEventValue(String item, int count, int value) {
		add("trackEventValue", item, count, value);
	}

	@Override
	public void trackEvent(String item, int count) {
		add("trackEvent", item, count);
	}
}
