package org.anddev.andengine.ext;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * This class is used to show an char-string built with dictionary of char-sprites.
 * Use this for managing score will be very good.
 * 
 *
 */
public class ImageStringEntity extends SpriteBatch implements org.anddev.andengine.a.a {

	// the character images.
	private TiledTextureRegion tiledRegion;
	// the character dictionary
	private char[] charDictionary;
	// the width for one char
	private final float charWidth;
	// the height for one char
	private final float charHeight;
	// the space between characters
	private final float charSpacing;
	private float textWidth;
	private float textHeight;

	/**
	 * @param pCharWidth
	 *            the width for one char
	 * @param pCharHeight
	 *            the height for one char
	 * @param pTextureRegion
	 *            the images for the character sprites
	 * @param pCharDictionary
	 *            the characters in the order of the tiles of
	 *            <code>pTextureRegion</code>
	 * @param pCapacity
	 *            the max number of the characters in the text
	 * @param pCharSpacing
	 *            the space between chars
	 */
	public ImageStringEntity(float pCharWidth, float pCharHeight,
			TiledTextureRegion pTextureRegion, char[] pCharDictionary, int pCapacity,
			float pCharSpacing) {
		// The capacity goes to the batch; the shorter constructors default it to 8.
		super(pTextureRegion.h(), pCapacity);
		// A null dictionary fails here; a char missing from it fails later, in setText.
		if (pCharDictionary == null)
			throw new RuntimeException("char dictionary can NOT be NULL!");
		this.charWidth = pCharWidth;
		this.charHeight = pCharHeight;
		this.charDictionary = pCharDictionary;
		this.tiledRegion = pTextureRegion;
		// Until setText runs, the height comes from the region's q() and the width is zero.
		this.textHeight = pTextureRegion.q();
		this.charSpacing = pCharSpacing;
	}
	
	/**
	 * The char-space is default to zero.
	 * @param pCharWidth
	 *            the width for one char
	 * @param pCharHeight
	 *            the height for one char
	 * @param pTextureRegion
	 *            the images for the character sprites
	 * @param pCharDictionary
	 *            the characters in the order of the tiles of
	 *            <code>pTextureRegion</code>
	 * @param pCapacity
	 *            the max number of the characters in the text
	 */

	public ImageStringEntity(float pCharWidth, float pCharHeight,
			TiledTextureRegion pTextureRegion, char[] pCharDictionary, int pCapacity) {
		this(pCharWidth, pCharHeight, pTextureRegion, pCharDictionary, pCapacity, 0f);
	}
	
	/**
	 * The max number of the text is default to 8
	 * The char-space is default to zero.
	 * @param pCharWidth
	 *            the width for one char
	 * @param pCharHeight
	 *            the height for one char
	 * @param pTextureRegion
	 *            the images for the character sprites
	 * @param pCharDictionary
	 *            the characters in the order of the tiles of
	 *            <code>pTextureRegion</code>
	 */
	public ImageStringEntity(float pCharWidth, float pCharHeight,
			TiledTextureRegion pTextureRegion, char[] pCharDictionary) {
		this(pCharWidth, pCharHeight, pTextureRegion, pCharDictionary, 8);
	}
	
	/**
	 * The char height will be set to the height of <code>pTextureRegion</code> and the
	 * char width will be <code>pTextureRegion.b()</code>
	 * @param pTextureRegion
	 *            the char images for the the text
	 * @param pCharDictionary
	 *            the index for the char images
	 */
	public ImageStringEntity(TiledTextureRegion pTextureRegion, char[] pCharDictionary) {
		this(pTextureRegion.b(), pTextureRegion.q(), pTextureRegion, pCharDictionary);
	}
	
	/**
	 * The char height will be set to the height of <code>pTextureRegion</code> and the
	 * char width will be <code>pTextureRegion.b()</code>
	 * @param pTextureRegion
	 *            the char images for the the text
	 * @param pCharDictionary
	 *            the index for the char images
	 * @param pCapacity
	 * 			  the max number of characters 
	 */
	public ImageStringEntity(TiledTextureRegion pTextureRegion, char[] pCharDictionary
			, int pCapacity) {
		this(pTextureRegion.b(), pTextureRegion.q(), pTextureRegion
				, pCharDictionary, pCapacity);
	}
	
	/**
	 * @param pTextureRegion
	 *            the char images for the the text
	 * @param pCharDictionary
	 *            the index for the char images
	 * @param pCapacity
	 *            the max number of the characters in the text
	 * @param pCharSpacing
	 *            the space between characters
	 */
	public ImageStringEntity(TiledTextureRegion pTextureRegion, char[] pCharDictionary
			, int pCapacity, float pCharSpacing) {
		this(pTextureRegion.b(), pTextureRegion.q(), pTextureRegion, pCharDictionary
				, pCapacity, pCharSpacing);
	}
	
	/**
	 * @param pCharactor
	 *            a character that must be in the dictionary
	 * @return the index of the corresponding character
	 */
	private int findCharIndex(char pCharactor) {
		// Linear search; with duplicate chars the first position wins, and that position is used
		// as the tile index.
		int index = 0;
		// find index
		for (index = 0; index < this.charDictionary.length; index++) {
			char c = this.charDictionary[index];
			if (pCharactor == c) {
				return index;
			}
		}
		throw new RuntimeException("Can NOT found charactor "
				+ pCharactor + " in dictionary " + Arrays.toString(this.charDictionary));
	}
	
	/**
	 * @param pText
	 * the text to show out, '\n' starts a new line
	 */
	public void setText(String pText) {
		// x and y are ints, so each float advance is truncated: with a width of 10.5 and no
		// spacing, each char advances by 10.
		int x = 0;
		int y = 0;
		ArrayList<Integer> lineLengths = new ArrayList<Integer>();
		for (int i = 0; i < pText.length(); i++) {
			char c = pText.charAt(i);
			if (c == '\n') {
				// A line ended by a newline keeps the spacing after its last char in its length.
				lineLengths.add(x);
				y += this.charHeight + this.charSpacing;
				x = 0;
				continue;
			}
			int index = this.findCharIndex(c);
			// The dictionary position goes to the shared region before each a() call, so
			// pCharDictionary must list chars in tile order.
			tiledRegion.c(index);
			// Every char is drawn with the fixed charWidth and charHeight.
			this.a(tiledRegion, x, y, this.charWidth, this.charHeight);
			x += this.charWidth + this.charSpacing;
		}
		// Only the last line drops its trailing spacing: "123" with width 10 and spacing 2 ends at
		// x = 36, giving 34. Empty text gives minus the spacing, but the max below starts at 0, so
		// the width stays 0.
		lineLengths.add((int) (x - this.charSpacing));
		this.textWidth = 0;
		for (int i = 0; i < lineLengths.size(); i++) {
			this.textWidth = Math.max(this.textWidth, lineLengths.get(i));
		}
		// One char height plus one advance per newline: two lines with height 20 and spacing 2
		// give 22 + 20 = 42.
		this.textHeight = y + this.charHeight;
		this.d();
	}
	
	@Override
	public float b() {
		// The stored width is multiplied by K() on every read.
		return this.textWidth * this.K();
	}
	
	@Override
	public float c() {
		return this.textHeight * this.L();
	}
	
	/* (non-Javadoc)
	 * @see org.anddev.andengine.a.a#a(float, float)
	 */
	@Override
	public boolean a(float arg0, float arg1) {
		// Never reports a hit and never consumes a touch.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.anddev.andengine.a.a#a(org.anddev.andengine.input.touch.TouchEvent, float, float)
	 */
	@Override
	public boolean a(TouchEvent arg0, float arg1, float arg2) {
		return false;
	}
}
