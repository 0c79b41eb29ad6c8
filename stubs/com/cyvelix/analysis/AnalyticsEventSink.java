// Stand-in for the analytics event interface (com.cyvelix.analysis.AnalyticsEventSink).
package com.cyvelix.analysis;

import android.content.Context;

import java.util.Map;

public interface AnalyticsEventSink {
	void init(Context context);

	void onPause(Context context);

	void onResume(Context context);

	void onEvent(Context context, String eventId);

	void onEvent(Context context, String eventId, String label);

	void onEvent(Context context, String eventId, Map<String, String> attributes);

	/** The same event as onEvent(context, eventId). */
	void a(Context context, String eventId);

	void logEvent(Context context, String eventId, Map<String, String> attributes);

	/** The online value of the key, or null when there is none. */
	String getOnlineConfig(Context context, String key);
}
