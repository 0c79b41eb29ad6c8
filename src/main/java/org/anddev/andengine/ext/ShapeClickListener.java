/*
 * Passes a TouchState click to the wrapper's click listener, with the wrapped shape, if a listener
 * is set.
 */
package org.anddev.andengine.ext;

class ShapeClickListener implements TouchClickListener {
	final ShapeWrapper wrapper;
	ShapeClickListener(ShapeWrapper shapeWrapper) {
		this.wrapper = shapeWrapper;
	}

	@Override
	public void onClick() {
		if (this.wrapper.clickListener != null)
			this.wrapper.clickListener.onClick(this.wrapper.shape);
	}
	
}
