package org.anddev.andengine.ext.layout;

import java.util.ArrayList;

import org.anddev.andengine.ext.AndviewContainer;

/**
 * Places its children in a grid, row by row, a given number to a row. Every cell has the size of
 * the largest child, which is centred in it; the gaps lie between the columns and between the rows.
 */
public class TableContainer extends AndviewContainer {

	private final int columns;
	private final float columnGap;
	private final float rowGap;
	private final ArrayList items = new ArrayList();

	/**
	 * @param columns
	 *            the number of children in a row
	 * @param columnGap
	 *            the space between two columns
	 * @param rowGap
	 *            the space between two rows
	 */
	public TableContainer(int columns, int columnGap, int rowGap) {
		super();
		this.columns = columns;
		this.columnGap = columnGap;
		this.rowGap = rowGap;
	}

	/**
	 * Adds a child in the next cell.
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

	private void layout() {
		float cellWidth = 0;
		float cellHeight = 0;
		for (int i = 0; i < this.items.size(); i++) {
			final org.anddev.andengine.a.a item = (org.anddev.andengine.a.a) this.items.get(i);
			cellWidth = Math.max(cellWidth, item.b());
			cellHeight = Math.max(cellHeight, item.c());
		}
		for (int i = 0; i < this.items.size(); i++) {
			final org.anddev.andengine.a.a item = (org.anddev.andengine.a.a) this.items.get(i);
			final int column = i % this.columns;
			final int row = i / this.columns;
			item.c(column * (cellWidth + this.columnGap) + (cellWidth - item.b()) / 2,
					row * (cellHeight + this.rowGap) + (cellHeight - item.c()) / 2);
		}
		final int count = this.items.size();
		final int usedColumns = Math.min(count, this.columns);
		final int rows = (count + this.columns - 1) / this.columns;
		this.width = usedColumns == 0 ? 0 : usedColumns * cellWidth + (usedColumns - 1) * this.columnGap;
		this.height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * this.rowGap;
	}
}
