/*
 * Pairs each dialog background image with a width and a height, stored as floats. TextNotice picks
 * small, middle or big from its text.c() value and sizes its background sprite from these numbers.
 */
package com.cyvelix.bubblegame.guide;

public enum DialogSize {
	small("dialog_bg_0.png", 559, 236),
	middle("dialog_bg_1.png", 559, 298),
	big("dialog_bg_2.png", 559, 357),
	/**
	 * too_big is far taller than the others (643 by 1019), and TextNotice never selects it.
	 */
	too_big("dialog_bg_3.png", 643, 1019),
	
	cube("dialog_bg_cube.png", 660, 697);
	
	private final String imagePath;
	private final float width;
	private final float height;
	
	DialogSize(String imagePath, float width, float height) {
		this.imagePath = imagePath;
		this.width = width;
		this.height = height;
	}
	
	public String getImagePath() {
		return imagePath;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
}
