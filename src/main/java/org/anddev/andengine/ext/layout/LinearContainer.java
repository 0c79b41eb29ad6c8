package org.anddev.andengine.ext.layout;

import java.util.ArrayList;

import org.anddev.andengine.ext.AndviewContainer;

/**
 * Lines its children up one after the other, top to bottom or left to right, with a gap between
 * two of them, and centres them across the line. Its size is that of the line.
 */
public class LinearContainer extends AndviewContainer {

	private final boolean vertical;
	private final float gap;
	private final ArrayList items = new ArrayList();

	/**
	 * @param vertical
	 *            <code>true</code> to stack the children from top to bottom,
	 *            <code>false</code> to line them up from left to right
	 * @param gap
	 *            the space between two children
	 */
	public LinearContainer(boolean vertical, float gap) {
		super();
		this.vertical = vertical;
		this.gap = gap;
	}

	/**
	 * Adds a child at the end of the line.
	 * 
	 * @param touchable
	 *            whether the child gets the touches of this container
	 */
	public void addItem(org.anddev.andengine.a.a child, boolean touchable) {
		this.items.add(child);
		this.c(child);
		if (touchable) {
			this.registerTouchArea(child);
		}
		this.layout();
	}

	/**
	 * @return the space between two children
	 */
	public float getGap() {
		return this.gap;
	}

	/**
	 * Removes every child; the container is empty and of no size again.
	 */
	public void removeAllItems() {
		for (int i = this.items.size() - 1; i >= 0; i--) {
			this.d((org.anddev.andengine.entity.b) this.items.get(i));
		}
		this.items.clear();
		this.layout();
	}

	private void layout() {
		float length = 0;
		float breadth = 0;
		for (int i = 0; i < this.items.size(); i++) {
			final org.anddev.andengine.a.a item = (org.anddev.andengine.a.a) this.items.get(i);
			if (i > 0) {
				length += this.gap;
			}
			length += this.vertical ? item.c() : item.b();
			breadth = Math.max(breadth, this.vertical ? item.b() : item.c());
		}
		float offset = 0;
		for (int i = 0; i < this.items.size(); i++) {
			final org.anddev.andengine.a.a item = (org.anddev.andengine.a.a) this.items.get(i);
			if (this.vertical) {
				item.c((breadth - item.b()) / 2, offset);
				offset += item.c() + this.gap;
			} else {
				item.c(offset, (breadth - item.c()) / 2);
				offset += item.b() + this.gap;
			}
		}
		this.width = this.vertical ? breadth : length;
		this.height = this.vertical ? length : breadth;
	}
}
