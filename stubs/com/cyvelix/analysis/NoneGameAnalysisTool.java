// Stand-in for the game analytics wrapper that reports nowhere (com.cyvelix.analysis.NoneGameAnalysisTool): drops every event.
package com.cyvelix.analysis;

import android.content.Context;

public class NoneGameAnalysisTool implements AnalyticsProvider {
	@Override
	public void init(Context context) {
	}

	@Override
	public void onPause(Context context) {
	}

	@Override
	public void onResume(Context context) {
	}

	@Override
	public String a(Context context) {
		return null;
	}

	@Override
	public AnalyticsTracker a(String userId) {
		return null;
	}

	@Override
	public void a(double amount, String reason) {
	}

	@Override
	public void onReward(double amount, String reason) {
	}

	@Override
	public void onChargeRequest(String orderId, String iapId, double amount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
	}

	@Override
	public void onChargeSuccess(String orderId) {
	}

	@Override
	public void trackLevel(String level, String cause) {
	}

	@Override
	public void trackEventValue(String item, int count, int value) {
	}

	@Override
	public void trackEvent(String item, int count) {
	}
}
