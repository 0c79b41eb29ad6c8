/*
 * Lays out text as a vertical stack of lines in which marker substrings become icons. setText
 * clears the items, splits on newlines and adds one built item per non-empty line. buildText
 * checks IconTextConvertor's markers in array order. For the first marker present, it splits the
 * text at that marker's first occurrence, recurses on both sides and places the icon between them
 * in a nested LinearContainer. Text with no marker becomes a plain text image from StringManager.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.layout.LinearContainer;

public class TextImage extends LinearContainer {

	private final float gap;
	private final float lineHeight;
	private final FontStyle font;
	private final org.anddev.andengine.ext.widget.TextConvertor convertor;

	public TextImage(float gap, float lineHeight, FontStyle font,
			String text) {
		super(true, gap);
		this.gap = gap;
		this.lineHeight = lineHeight;
		this.font = font;
		convertor = new IconTextConvertor();

		setText(text);
	}

	/**
	 * Zero gap and line height are passed on to the container and to StringManager.createText.
	 */
	public TextImage(FontStyle font, String text) {
		this(0, 0, font, text);
	}

	private org.anddev.andengine.a.a buildText(String text) {

		// Null or empty text gives null, which is how an empty piece beside an icon is left out.
		if (text != null && text.length() > 0) {
			final String iconStr[] = convertor.getMarkers();

			for (int i = 0; i < iconStr.length; i++) {
				final String icon = iconStr[i];

				// Only this first occurrence is split here; with a marker M, the text aMbM becomes
				// a, icon, and then bM, which the recursion splits again.
				final int index = text.indexOf(icon);
				if (index != -1) {
					LinearContainer linearContainer = new LinearContainer(
							false, 0);
					final String lText = text.substring(0, index);

					final String rText = text.substring(index + icon.length());

					final org.anddev.andengine.a.a leftPart = buildText(lText);
					final org.anddev.andengine.a.a rightPart = buildText(rText);

					if (leftPart != null) {
						linearContainer.addItem(leftPart, false);
					}
					// The icon is chosen by the marker's index in the getMarkers array.
					linearContainer.addItem(convertor.createIcon(i), false);
					if (rightPart != null) {
						linearContainer.addItem(rightPart, false);
					}
					return linearContainer;
				}
			}

			// No icons
			return StringManager.createText(text, font, gap, lineHeight);
		}
		return null;
	}

	public void setText(String text) {
		removeAllItems();
		// A null text throws NullPointerException here; for a\n\nb, split yields a, an empty
		// string and b, and the check below skips the empty one, giving two items.
		final String[] lines = text.split("\n");

		for (String line : lines) {
			if (line != null && line.length() > 0) {
				addItem(buildText(line), false);
			}
		}
	}
}
