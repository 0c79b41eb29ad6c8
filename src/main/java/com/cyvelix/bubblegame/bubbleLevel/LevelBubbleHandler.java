/*
 * SAX handler that fills one LevelDataInfo per parsed document. Text is collected in a buffer that
 * is emptied at every start tag, so at an end tag the buffer holds that element's text. endElement
 * then routes the text by local name to count, data or one of the three star scores.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class LevelBubbleHandler extends DefaultHandler {
	final SaxLevelBubbleParser parser;
	private final String infoTag = "leveldatainfo";
	private final String countTag = "count";
	private final String dataTag = "data";
	private final String oneStarTag = "onestarscore";
	private final String twoStarTag = "twostarscore";
	private final String threeStarTag = "threestarscore";

	private LevelDataInfo info;
	private StringBuilder text;

	LevelBubbleHandler(final SaxLevelBubbleParser parser) {
		super();
		this.parser = parser;
	}

	/**
	 * Parses the trimmed buffer as an int and returns defaultValue when the buffer is blank; e.g.
	 * "  " yields 0 through readInt. Non-numeric text throws NumberFormatException.
	 */
	private int readIntOr(final int defaultValue) {
		final String text = this.text.toString().trim();
		int result = defaultValue;
		if (text.length() != 0) {
			result = Integer.parseInt(text);
		}
		return result;
	}

	private int readInt() {
		return readIntOr(0);
	}

	public LevelDataInfo getInfo() {
		return info;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Appends rather than replaces, because SAX may split one element's text over several
		// calls.
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (localName.equals(countTag)) {
			info.setCount(readInt());
		} else if (localName.equals(dataTag)) {
			info.setData(text.toString().trim());
		} else if (localName.equals(oneStarTag)) {
			info.setOneStarScore(readInt());
		} else if (localName.equals(twoStarTag)) {
			info.setTwoStarScore(readInt());
		} else if (localName.equals(threeStarTag)) {
			info.setThreeStarScore(readInt());
		}
	}

	@Override
	public void startDocument() {
		info = new LevelDataInfo();
		text = new StringBuilder();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text.setLength(0);
	}
}
