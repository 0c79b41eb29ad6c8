// Plain stand-in for the AndEngine GLES1 engine class: keeps the loaded fonts (nothing is uploaded).
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	/** Loads the font. */
	public synchronized void a(final Font pFont) {
		if(!this.mFontsManaged.contains(pFont)) {
			this.mFontsManaged.add(pFont);
		}
	}
}
