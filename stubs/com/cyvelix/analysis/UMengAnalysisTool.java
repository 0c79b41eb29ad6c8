// Stand-in for the primary analytics SDK wrapper (com.cyvelix.analysis.UMengAnalysisTool): keeps events in memory and has no online values.
package com.cyvelix.analysis;

import android.content.Context;

import java.util.Map;

public class UMengAnalysisTool extends EventLog implements AnalyticsEventSink {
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
		return null;
	}
}
