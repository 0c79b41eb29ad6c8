// A plain stand-in for the AndEngine GLES1 engine class Text: keeps its string, sized from the font's metrics.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;

public class Text extends RectangularShape {
	private final Font font;
	private final String text;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, width(pFont, pText), pFont.getLineHeight() * pText.split("\n", -1).length);
		this.font = pFont;
		this.text = pText;
	}

	private static float width(final Font pFont, final String pText) {
		int width = 0;
		for (final String line : pText.split("\n", -1)) {
			width = Math.max(width, pFont.getStringWidth(line));
		}
		return width;
	}

	public String getText() {
		return this.text;
	}
}
