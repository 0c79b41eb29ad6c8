/*
 * Passes a long press to the wrapper's onLongClick, with the wrapped shape, if a listener is set.
 */
package org.anddev.andengine.ext;

class ShapeLongPressListener implements TouchLongPressListener {
	final ShapeWrapper wrapper;
	
	ShapeLongPressListener(ShapeWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void onLongPress() {
		if (this.wrapper.clickListener != null)
			this.wrapper.clickListener.onLongClick(this.wrapper.shape);
	}
	
}
