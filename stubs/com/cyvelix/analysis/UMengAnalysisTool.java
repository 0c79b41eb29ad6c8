// Stand-in for the primary analytics SDK wrapper (com.cyvelix.analysis.UMengAnalysisTool): keeps events in memory, has no online values unless a test sets them.
package com.cyvelix.analysis;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UMengAnalysisTool extends EventLog implements AnalyticsEventSink {
	private static final Map<String, String> onlineConfig = new ConcurrentHashMap<String, String>();

	/** For tests only: sets an online value; a null value removes it. */
	public static void setOnlineConfig(String key, String value) {
		if (value == null) {
			onlineConfig.remove(key);
		} else {
			onlineConfig.put(key, value);
		}
	}

	/** For tests only: removes every online value (the default). */
	public static void clearOnlineConfig() {
		onlineConfig.clear();
	}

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
	public void onEvent(Context context, String eventId) {
		add(eventId);
	}

	@Override
	public void onEvent(Context context, String eventId, String label) {
		add(eventId, label);
	}

	@Override
	public void onEvent(Context context, String eventId, Map<String, String> attributes) {
		add(eventId, attributes);
	}

	@Override
	public void a(Context context, String eventId) {
		onEvent(context, eventId);
	}

	@Override
	public void logEvent(Context context, String eventId, Map<String, String> attributes) {
		add(eventId, attributes);
	}

	@Override
	public String getOnlineConfig(Context context, String key) {
		return onlineConfig.get(key);
	}
}
