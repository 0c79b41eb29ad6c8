/*
 * Parses a level XML stream with LevelBubbleHandler, then packs the gathered LevelDataInfo into a
 * LevelData.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Reads a level file (level_<n>.xml) into LevelData.
 */
public class SaxLevelBubbleParser {

	public LevelData parse(InputStream in) throws IOException {
		final LevelBubbleHandler handler = new LevelBubbleHandler(this);
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness is turned on for this parser only. Setup errors and XML errors
			// both leave as IOException.
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(in, handler);
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(e);
		}
		final LevelDataInfo info = handler.getInfo();
		// resolveData picks the colour set, so the set is read after it.
		final int[] blocks = info.resolveData();
		// In the argument order, the three-star score comes before the count and the one- and
		// two-star scores.
		return new LevelData(blocks, info.getColorSet(), info.getThreeStarScore(), info.getCount(), info.getOneStarScore(),
				info.getTwoStarScore());
	}
}
