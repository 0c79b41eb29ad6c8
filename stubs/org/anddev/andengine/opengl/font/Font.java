// Plain stand-in for the AndEngine GLES1 engine class: a font that measures text with android.graphics.Paint.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
	private final BitmapTextureAtlas mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;
	private Paint mPaint;

	public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mAntiAlias = pAntiAlias;
		this.mColor = pColor;
	}

	public BitmapTextureAtlas getTexture() {
		return this.mTexture;
	}

	public int getColor() {
		return this.mColor;
	}

	private synchronized Paint getPaint() {
		if(this.mPaint == null) {
			this.mPaint = new Paint();
			this.mPaint.setTypeface(this.mTypeface);
			this.mPaint.setTextSize(this.mSize);
			this.mPaint.setAntiAlias(this.mAntiAlias);
		}
		return this.mPaint;
	}

	/** Width in pixels of one line of text. */
	public synchronized int getStringWidth(final String pText) {
		// Measures the line with Paint, whereas AndEngine's Font sums the advances of glyphs it
		// renders into its texture, which this stub never renders.
		return (int) Math.ceil(this.getPaint().measureText(pText));
	}

	/** Height in pixels of one line. */
	public synchronized int getLineHeight() {
		final Paint.FontMetrics metrics = this.getPaint().getFontMetrics();
		final int height = (int) Math.ceil(metrics.descent - metrics.ascent);
		return height > 0 ? height : (int) Math.ceil(this.mSize);
	}
}
