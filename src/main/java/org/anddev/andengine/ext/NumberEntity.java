package org.anddev.andengine.ext;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * An {@link ImageStringEntity} that shows a number.
 */
public class NumberEntity extends ImageStringEntity {

	private long number;

	/**
	 * @param pCharWidth
	 *            the width for one digit
	 * @param pCharHeight
	 *            the height for one digit
	 * @param pTextureRegion
	 *            the images of the digits
	 * @param pCharDictionary
	 *            the characters in the order of the tiles of
	 *            <code>pTextureRegion</code>
	 */
	public NumberEntity(float pCharWidth, float pCharHeight, TiledTextureRegion pTextureRegion, char[] pCharDictionary) {
		super(pCharWidth, pCharHeight, pTextureRegion, pCharDictionary);
	}

	public NumberEntity(TiledTextureRegion pTextureRegion, char[] pCharDictionary) {
		super(pTextureRegion, pCharDictionary);
	}

	/**
	 * Shows the number; every digit must be in the dictionary.
	 */
	public void setNumber(long pNumber) {
		this.number = pNumber;
		this.setText(String.valueOf(pNumber));
	}

	/**
	 * @return the number shown last
	 */
	public long getNumber() {
		return this.number;
	}
}
