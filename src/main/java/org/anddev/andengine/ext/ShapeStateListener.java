/*
 * Forwards only changes into the pressed state, as onPressed with the wrapped shape. Releases are
 * ignored.
 */
package org.anddev.andengine.ext;

class ShapeStateListener implements TouchStateListener {
	final ShapeWrapper wrapper;
	
	ShapeStateListener(ShapeWrapper shapeWrapper) {
		this.wrapper = shapeWrapper;
	}

	@Override
	public void onStateChanged(TouchState state) {
		if (state.isPressed()) {
			if (this.wrapper.clickListener != null)
				this.wrapper.clickListener.onPressed(this.wrapper.shape);
		}
	}
	
}
