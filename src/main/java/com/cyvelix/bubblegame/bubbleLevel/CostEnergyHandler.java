/*
 * SAX handler that builds a map from level name to energy cost. startDocument creates a fresh map
 * and startElement remembers the current tag. characters stores trimmed, non-blank text for level
 * or energy tags. Each closing info tag then puts the latest level and energy pair into the map.
 * Tag names are matched ignoring case.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import java.util.HashMap;

import org.anddev.andengine.ext.AndLog;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class CostEnergyHandler extends DefaultHandler {
	final SaxCostEnergyParser parser;
	private final String logTag = "CostEnergyHandler";

	private final String infoTag = "info";
	private final String levelTag = "level";
	private final String energyTag = "energy";

	private String currentTag = null;
	/**
	 * Keys are level strings and values are boxed Integers. A repeated level keeps the value from
	 * its last info entry.
	 */
	private HashMap energies;
	private String currentLevel;
	/**
	 * This is not cleared between info entries, so an entry without its own energy or level reuses
	 * the previous entry's value.
	 */
	private int currentEnergy;

	CostEnergyHandler(SaxCostEnergyParser parser) {
		super();
		this.parser = parser;
	}

	final HashMap getEnergies() {
		return energies;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (this.currentTag != null) {
			String context = new String(ch, start, length).trim();
			if (context.length() > 0) {
				if (AndLog.enabled) {
					AndLog.debug(logTag, "characters ... preTag is " + currentTag + ", context is " + context);
				}

				if (currentTag.equalsIgnoreCase(levelTag)) {
					currentLevel = context;
				} else if (currentTag.equalsIgnoreCase(energyTag)) {
					// Non-numeric energy text throws NumberFormatException out of the parse.
					currentEnergy = Integer.parseInt(context);
				}
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equalsIgnoreCase(infoTag)) {
			energies.put(currentLevel, currentEnergy);
		}
	}

	@Override
	public void startDocument() {
		energies = new HashMap();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		currentTag = qName;

		if (AndLog.enabled) {
			AndLog.debug(logTag, "startElement " + "... name is " + qName);
		}
	}
}
