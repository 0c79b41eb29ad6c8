/*
 * Parses the energy-cost XML stream with a SAX parser and returns the map that its
 * CostEnergyHandler builds.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Reads cost_energy_data.xml into a map from level text to energy cost.
 */
public class SaxCostEnergyParser {

	public HashMap parse(InputStream in) throws IOException {
		final CostEnergyHandler handler = new CostEnergyHandler(this);
		try {
			// Parser setup errors and XML errors are both rethrown as IOException, so callers
			// handle one checked exception type.
			SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(e);
		}
		return handler.getEnergies();
	}
}
