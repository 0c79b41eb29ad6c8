// Stand-in for the game analytics interface (com.cyvelix.analysis.AnalyticsProvider).
package com.cyvelix.analysis;

import android.content.Context;

public interface AnalyticsProvider {
	void init(Context context);

	void onPause(Context context);

	void onResume(Context context);

	/** The user id of this device. */
	String a(Context context);

	/** The tracker of this user, or null. */
	AnalyticsTracker a(String userId);

	/** A reward, the same as onReward. */
	void a(double amount, String reason);

	void onReward(double amount, String reason);

	void onChargeRequest(String orderId, String iapId, double amount, String currencyType,
			double virtualCurrencyAmount, String paymentType);

	void onChargeSuccess(String orderId);

	void trackLevel(String level, String cause);

	void trackEventValue(String item, int count, int value);

	void trackEvent(String item, int count);
}
