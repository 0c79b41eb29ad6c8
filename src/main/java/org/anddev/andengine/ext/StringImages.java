package org.anddev.andengine.ext;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;

/**
 * Shows a text as one image per character, drawn with a font. Characters follow each other with
 * the given spacing (it may be negative), and '\n' starts a new line.
 */
public class StringImages extends Entity implements org.anddev.andengine.a.a {

	private final Font font;
	private final float charSpacing;
	private final float lineSpacing;
	private float textWidth;
	private float textHeight;

	/**
	 * @param font
	 *            the font of the characters
	 * @param text
	 *            the text to show
	 * @param charSpacing
	 *            the space between two characters
	 * @param lineSpacing
	 *            the space between two lines
	 */
	public StringImages(Font font, String text, float charSpacing, float lineSpacing) {
		super();
		this.font = font;
		this.charSpacing = charSpacing;
		this.lineSpacing = lineSpacing;
		this.setText(text);
	}

	/**
	 * Replaces the text.
	 */
	public void setText(String text) {
		this.O();
		float x = 0;
		float y = 0;
		int lineLength = 0;
		float width = 0;
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			if (c == '\n') {
				width = Math.max(width, this.getLineWidth(x, lineLength));
				x = 0;
				lineLength = 0;
				y += this.font.getLineHeight() + this.lineSpacing;
				continue;
			}
			final Text image = new Text(x, y, this.font, String.valueOf(c));
			this.c(image);
			x += image.b() + this.charSpacing;
			lineLength++;
		}
		this.textWidth = Math.max(0, Math.max(width, this.getLineWidth(x, lineLength)));
		this.textHeight = text.length() == 0 ? 0 : y + this.font.getLineHeight();
	}

	/**
	 * The spacing after the last character of a line is not part of it.
	 */
	private float getLineWidth(float x, int lineLength) {
		return lineLength == 0 ? 0 : x - this.charSpacing;
	}

	@Override
	public float b() {
		return this.textWidth;
	}

	@Override
	public float c() {
		return this.textHeight;
	}

	/**
	 * A text takes no touches.
	 */
	@Override
	public boolean a(float pSceneX, float pSceneY) {
		return false;
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
