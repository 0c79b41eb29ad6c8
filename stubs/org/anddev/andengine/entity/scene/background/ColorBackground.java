// A plain stand-in for the AndEngine GLES1 engine class ColorBackground: keeps its colour, draws nothing.
package org.anddev.andengine.entity.scene.background;

public class ColorBackground implements a {
	private final float red, green, blue;

	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}
}
