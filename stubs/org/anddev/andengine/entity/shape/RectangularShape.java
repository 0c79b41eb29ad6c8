// A plain stand-in for the AndEngine GLES1 engine class RectangularShape: width and height, centred rotation and scale.
package org.anddev.andengine.entity.shape;

public abstract class RectangularShape extends Shape implements org.anddev.andengine.a.a {
	/** Current width and height. */
	protected float f_4;
	protected float z;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.f_4 = pWidth;
		this.z = pHeight;
		d(pWidth * 0.5f, pHeight * 0.5f);
		f(pWidth * 0.5f, pHeight * 0.5f);
	}

	@Override
	public float b() {
		return this.f_4;
	}

	@Override
	public float c() {
		return this.z;
	}

	public void h(final float pHeight) {
		this.z = pHeight;
	}

	public void i(final float pWidth, final float pHeight) {
		this.f_4 = pWidth;
		this.z = pHeight;
	}
}
