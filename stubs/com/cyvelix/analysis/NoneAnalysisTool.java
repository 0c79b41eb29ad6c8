// Stand-in for the analytics wrapper that reports nowhere (com.cyvelix.analysis.NoneAnalysisTool): drops every event.
package com.cyvelix.analysis;

import android.content.Context;

import java.util.Map;

public class NoneAnalysisTool implements AnalyticsEventSink {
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
	public void onEvent(Context context, String eventId) {
	}

	@Override
	public void onEvent(Context context, String eventId, String label) {
	}

	@Override
	public void onEvent(Context context, String eventId, Map<String, String> attributes) {
	}

	@Override
	public void a(Context context, String eventId) {
	}

	@Override
	public void logEvent(Context context, String eventId, Map<String, String> attributes) {
	}

	@Override
	public String getOnlineConfig(Context context, String key) {
		return null;
	}
}
