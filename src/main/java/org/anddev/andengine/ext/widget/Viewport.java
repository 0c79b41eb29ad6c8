package org.anddev.andengine.ext.widget;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * A rectangle that shows its children only inside its own bounds: while they are drawn, the
 * drawing is clipped to the viewport's rectangle on the screen. The rectangle itself is not drawn.
 */
public class Viewport extends Rectangle {

	private final ScissorStack scissorStack = new ScissorStack();

	/**
	 * @param width
	 *            the width of the visible part
	 * @param height
	 *            the height of the visible part
	 * @param content
	 *            an entity to show in the viewport, attached at once; may be <code>null</code>
	 * @param horizontal
	 *            <code>true</code> for a horizontal strip such as a bar whose width changes,
	 *            <code>false</code> for a window; the clipping is the same for both
	 */
	public Viewport(float width, float height, org.anddev.andengine.entity.b content, boolean horizontal) {
		super(0, 0, width, height);
		if (content != null) {
			this.c(content);
		}
	}

	/**
	 * Sets the width of the visible part.
	 */
	public void g(float width) {
		this.i(width, this.c());
	}

	@Override
	public void b(GL10 pGL, Camera pCamera) {
		if (!this.D()) {
			return;
		}
		// The surface in pixels, and the viewport's corners in scene coordinates.
		final int[] surface = new int[4];
		pGL.glGetIntegerv(GL11.GL_VIEWPORT, surface, 0);
		final float[] topLeft = this.g(0, 0);
		final float[] bottomRight = this.g(this.b(), this.c());
		final float left = pCamera.getCenterX() - pCamera.i() / 2;
		final float top = pCamera.getCenterY() - pCamera.j() / 2;
		final float scaleX = surface[2] / pCamera.i();
		final float scaleY = surface[3] / pCamera.j();
		final int x = surface[0] + Math.round((topLeft[0] - left) * scaleX);
		final int w = Math.round((bottomRight[0] - topLeft[0]) * scaleX);
		final int h = Math.round((bottomRight[1] - topLeft[1]) * scaleY);
		// GL counts y from the bottom of the surface; the stack takes the lower left corner.
		final int bottom = surface[1] + surface[3] - Math.round((bottomRight[1] - top) * scaleY);
		this.scissorStack.push(pGL, x, bottom, w, h);
		super.b(pGL, pCamera);
		this.scissorStack.pop(pGL);
	}

	/**
	 * Only the children are drawn.
	 */
	@Override
	protected void a(GL10 pGL, Camera pCamera) {
	}
}
