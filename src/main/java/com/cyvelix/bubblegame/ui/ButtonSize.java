/*
 * Three button sizes, each tying a normal and a pressed background image to a fixed width and
 * height. UIUtil builds both button sprites from these values and picks the money icon's x from
 * the size.
 */
package com.cyvelix.bubblegame.ui;

public enum ButtonSize {
	small("button_bg_0.png", "button_bg_0_pressed.png", 210, 69),
	middle("button_bg_1.png", "button_bg_1_pressed.png", 427, 80),
	large("button_bg_2.png", "button_bg_2_pressed.png", 464, 69);
	
	private final String normalImage;
	private final String pressedImage;
	private final float width;
	private final float height;
	
	/**
	 * The int literals in the constants become floats here.
	 */
	private ButtonSize(String normalImage, String pressedImage, float width, float height) {
		this.normalImage = normalImage;
		this.pressedImage = pressedImage;
		this.width = width;
		this.height = height;
	}
	
	public String getNormalImage() {
		return normalImage;
	}

	public String getPressedImage() {
		return pressedImage;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
	
	
}
