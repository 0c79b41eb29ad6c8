// Part of the analytics stand-in (com.cyvelix.analysis): the in-memory list that the recording tools keep events in.
package com.cyvelix.analysis;

import java.util.ArrayList;
import java.util.List;

abstract class EventLog {
	private final List<String> events = new ArrayList<String>();

	/** Keeps one event: its name and arguments, separated by spaces. */
	synchronized void add(String name, Object... args) {
		StringBuilder event = new StringBuilder(name);
		for (Object arg : args) {
			event.append(' ').append(arg);
		}
		events.add(event.toString());
	}

	public synchronized List<String> getRecorded() {
		return new ArrayList<String>(events);
	}

	public synchronized void clearRecorded() {
		events.clear();
	}
}
