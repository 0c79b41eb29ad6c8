package com.cyvelix.bubblegame.ui;

import android.graphics.Color;
import android.graphics.Typeface;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Builds the game's texts, drawn from the system typeface. Each FontStyle is one font size; a font
 * is made and loaded the first time a text asks for it.
 */
public class StringManager {
	/**
	 * Text size of font1 to font7, in the order of FontStyle.getIndex().
	 */
	private static final float[] fontSizes = { 44, 40, 30, 34, 30, 28, 38 };

	private static final Font[] fonts = new Font[fontSizes.length];

	private static synchronized Font getFont(FontStyle style) {
		int index = style.getIndex();
		if (fonts[index] == null) {
			BitmapTextureAtlas atlas = new BitmapTextureAtlas(512, 512);
			fonts[index] = new Font(atlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSizes[index], true, Color.WHITE);
			BubbleApplication.getInstance().getEngine().m().a(atlas);
			BubbleApplication.getInstance().getEngine().n().a(fonts[index]);
		}
		return fonts[index];
	}

	private static StringImages create(String text, FontStyle style) {
		return new StringImages(getFont(style), text, 0, 0);
	}

	/**
	 * Breaks every line longer than maxWidth into lines that fit; 0 or less leaves the text as it
	 * is. Texts without spaces (Chinese) break between characters.
	 */
	private static String wrap(String text, Font font, float maxWidth) {
		if (maxWidth <= 0) {
			return text;
		}
		StringBuilder result = new StringBuilder();
		for (String line : text.split("\n", -1)) {
			if (result.length() > 0) {
				result.append('\n');
			}
			int start = 0;
			for (int end = 1; end <= line.length(); end++) {
				if (end - start > 1 && font.getStringWidth(line.substring(start, end)) > maxWidth) {
					result.append(line, start, end - 1).append('\n');
					start = end - 1;
				}
			}
			result.append(line.substring(start));
		}
		return result.toString();
	}

	/**
	 * The text of a guide notice, kept within the notice's width.
	 */
	public static StringImages createNoticeText(String text) {
		Font font = getFont(FontStyle.font3);
		return new StringImages(font, wrap(text, font, 500), 0, 0);
	}

	public static TextImage createMessageText(String text) {
		return new TextImage(FontStyle.font4, text);
	}

	public static TextImage createTextImage(String text) {
		return new TextImage(FontStyle.font4, text);
	}

	/**
	 * padding is the space between the lines.
	 */
	public static TextImage createTextImage(String text, float padding) {
		return new TextImage(padding, 0, FontStyle.font3, text);
	}

	/**
	 * One line of a TextImage, lines lineHeight apart. gap is the TextImage's spacing between its
	 * lines (PrizeDialog gives 5), so the line is not broken at it.
	 */
	public static org.anddev.andengine.a.a createText(String text, FontStyle style, float gap, float lineHeight) {
		return new StringImages(getFont(style), text, 0, lineHeight);
	}

	public static StringImages createStyledImages(String text, FontStyle style, float charSpacing, float lineSpacing) {
		return new StringImages(getFont(style), text, charSpacing, lineSpacing);
	}

	public static StringImages createStringImages(String text) {
		return create(text, FontStyle.font5);
	}

	/**
	 * spacing is the space between the lines.
	 */
	public static StringImages createStringImages(String text, int spacing) {
		return new StringImages(getFont(FontStyle.font5), text, 0, spacing);
	}

	public static StringImages createTitle(String text) {
		return create(text, FontStyle.font1);
	}

	public static StringImages createTitleText(String text) {
		return create(text, FontStyle.font2);
	}

	public static StringImages createLabelImages(String text) {
		return create(text, FontStyle.font6);
	}

	public static StringImages createButtonText(String text) {
		return create(text, FontStyle.font4);
	}

	public static StringImages createFont4Images(String text) {
		return create(text, FontStyle.font4);
	}

	public static StringImages createFont7Images(String text) {
		return create(text, FontStyle.font7);
	}

	public static StringImages createPriceText(String text) {
		return create(text, FontStyle.font5);
	}
}
