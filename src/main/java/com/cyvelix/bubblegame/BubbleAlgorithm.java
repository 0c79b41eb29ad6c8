package com.cyvelix.bubblegame;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

/**
 * Board model: hexagonal rows of 11 cells, row after row, cell i at row i / 11 and column i % 11.
 * Odd rows are shifted right by half a cell. A cell holds a bubble type id or -1 when empty.
 * Positions are given in scene coordinates through the board bounds (the scene), so they follow
 * the board while it scrolls.
 */
public class BubbleAlgorithm {
	public static final int COLUMNS = 11;
	private static final float ROW_HEIGHT = 56f;
	/**
	 * Rows kept below the level's own rows, so shots can still attach under the lowest row.
	 */
	private static final int FREE_ROWS = 15;
	private static final int MIN_MATCH = 3;

	/**
	 * Shot stack: the current shot on top, the next one below it. Types are drawn at random from
	 * the level's colours when the stack runs short.
	 */
	public static class RandomBubbleStack {
		protected final int[] types;
		protected final Random random = new Random();
		private final LinkedList<Integer> queue = new LinkedList<Integer>();

		public RandomBubbleStack(final int[] pDefaultOrder) {
			this.types = pDefaultOrder;
		}

		private void fill(final boolean pWeighted) {
			while (queue.size() < 2) {
				queue.addLast(pickType(pWeighted));
			}
		}

		public int pop() {
			return pickRandomType(false);
		}

		/**
		 * Takes the current shot; the stack is refilled with weighted picks when randomMode is set.
		 */
		public int pickRandomType(final boolean pRandomMode) {
			fill(pRandomMode);
			final int type = queue.removeFirst();
			fill(pRandomMode);
			return type;
		}

		public int push(final int pType) {
			queue.addFirst(pType);
			return pType;
		}

		public int peek() {
			fill(false);
			return queue.getFirst();
		}

		public int peekSecond() {
			fill(false);
			return queue.get(1);
		}

		/**
		 * The next shot becomes the current one and the current one the next.
		 */
		public void swap() {
			fill(false);
			queue.add(1, queue.removeFirst());
		}

		public int pickType(final boolean pWeighted) {
			return types[random.nextInt(types.length)];
		}

		/**
		 * Drops the queued shots, so the next ones are drawn again.
		 */
		public void reset() {
			queue.clear();
		}
	}

	protected final RandomBubbleStack stack;
	private final float bubbleSize;
	private final IntEqualityChecker checker;
	private final ValueRange boardBounds;
	private int[] cells;
	private int state;

	public BubbleAlgorithm(final float pBubbleSize, final int pColumnCount, final int[] pShotWeights, final IntEqualityChecker pChecker,
			final ValueRange pBoardBounds, final RandomBubbleStack pStack) {
		this.bubbleSize = pBubbleSize;
		this.checker = pChecker;
		this.boardBounds = pBoardBounds;
		this.stack = pStack;
		this.cells = new int[pColumnCount * FREE_ROWS];
		java.util.Arrays.fill(cells, -1);
	}

	// ===========================================================
	// Cells
	// ===========================================================

	public int getBubbleTypeAt(final int pIndex) {
		return pIndex >= 0 && pIndex < cells.length ? cells[pIndex] : -1;
	}

	public void setBubbleType(final int pIndex, final int pType) {
		ensureRows(pIndex / COLUMNS + FREE_ROWS);
		cells[pIndex] = pType;
	}

	/**
	 * Replaces the board with a copy of the given types; cells past them are emptied.
	 */
	public void setBubbleMap(final int[] pTypes) {
		final int rows = (pTypes.length + COLUMNS - 1) / COLUMNS + FREE_ROWS;
		cells = new int[Math.max(rows * COLUMNS, cells.length)];
		java.util.Arrays.fill(cells, -1);
		System.arraycopy(pTypes, 0, cells, 0, pTypes.length);
	}

	public int[] getBubbles() {
		return cells.clone();
	}

	private void ensureRows(final int pRows) {
		if (pRows * COLUMNS > cells.length) {
			final int[] grown = new int[pRows * COLUMNS];
			java.util.Arrays.fill(grown, -1);
			System.arraycopy(cells, 0, grown, 0, cells.length);
			cells = grown;
		}
	}

	public int getSize() {
		return cells.length;
	}

	/**
	 * Rows from the top down to the lowest occupied one.
	 */
	public int getRowCount() {
		final int last = getLastOccupiedIndex();
		return last < 0 ? 0 : last / COLUMNS + 1;
	}

	/**
	 * The last occupied cell index, -1 on an empty board.
	 */
	public int getLastOccupiedIndex() {
		for (int i = cells.length - 1; i >= 0; i--) {
			if (cells[i] != -1) {
				return i;
			}
		}
		return -1;
	}

	public int getRow(final int pIndex) {
		return pIndex / COLUMNS;
	}

	public int getColumn(final int pIndex) {
		return pIndex % COLUMNS;
	}

	/**
	 * Set to 0 when the board's move has ended.
	 */
	public void setState(final int pState) {
		this.state = pState;
	}

	// ===========================================================
	// Positions (scene coordinates)
	// ===========================================================

	private float getLocalX(final int pIndex) {
		final int row = getRow(pIndex);
		return bubbleSize * getColumn(pIndex) + (row % 2 != 0 ? bubbleSize / 2 : 0) + bubbleSize / 2;
	}

	private float getLocalY(final int pIndex) {
		return ROW_HEIGHT * getRow(pIndex) + ROW_HEIGHT / 2;
	}

	public float getBubbleX(final int pIndex) {
		return boardBounds.getSceneX(getLocalX(pIndex));
	}

	public float getBubbleY(final int pIndex) {
		return boardBounds.getSceneY(getLocalY(pIndex));
	}

	// ===========================================================
	// Neighbours
	// ===========================================================

	private int cellAt(final int pRow, final int pColumn) {
		if (pRow < 0 || pColumn < 0 || pColumn >= COLUMNS || (pRow + 1) * COLUMNS > cells.length) {
			return -1;
		}
		return pRow * COLUMNS + pColumn;
	}

	/**
	 * Neighbour in one of the six directions, 0 = right, then every 60 degrees clockwise on
	 * screen (y down); -1 outside the board.
	 */
	private int getNeighbor(final int pIndex, final int pDirection) {
		final int row = getRow(pIndex);
		final int col = getColumn(pIndex);
		final int shift = row % 2 != 0 ? 1 : 0;
		switch (pDirection) {
		case 0:
			return cellAt(row, col + 1);
		case 1:
			return cellAt(row + 1, col + shift);
		case 2:
			return cellAt(row + 1, col + shift - 1);
		case 3:
			return cellAt(row, col - 1);
		case 4:
			return cellAt(row - 1, col + shift - 1);
		default:
			return cellAt(row - 1, col + shift);
		}
	}

	public int getNeighborAt0Degrees(final int pIndex) {
		return getNeighbor(pIndex, 0);
	}

	public int getNeighborAt60Degrees(final int pIndex) {
		return getNeighbor(pIndex, 1);
	}

	public int getNeighborAt120Degrees(final int pIndex) {
		return getNeighbor(pIndex, 2);
	}

	public int getNeighborAt180Degrees(final int pIndex) {
		return getNeighbor(pIndex, 3);
	}

	public int getNeighborAt240Degrees(final int pIndex) {
		return getNeighbor(pIndex, 4);
	}

	public int getNeighborAt300Degrees(final int pIndex) {
		return getNeighbor(pIndex, 5);
	}

	public int[] getNeighborIndexes(final int pIndex) {
		return collectNeighbors(pIndex, false);
	}

	/**
	 * The occupied neighbours.
	 */
	public int[] getAdjacentBubbles(final int pIndex) {
		return collectNeighbors(pIndex, true);
	}

	private int[] collectNeighbors(final int pIndex, final boolean pOccupiedOnly) {
		final ArrayList<Integer> result = new ArrayList<Integer>(6);
		for (int d = 0; d < 6; d++) {
			final int n = getNeighbor(pIndex, d);
			if (n >= 0 && (!pOccupiedOnly || cells[n] != -1)) {
				result.add(n);
			}
		}
		return toArray(result);
	}

	public boolean isNeighbor(final int pIndex, final int pOther) {
		for (int d = 0; d < 6; d++) {
			if (getNeighbor(pIndex, d) == pOther) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A free cell where a bubble would hang from the ceiling: the top row, or next to a bubble
	 * that hangs from it.
	 */
	public boolean isSafe(final int pIndex) {
		if (getBubbleTypeAt(pIndex) != -1) {
			return false;
		}
		if (getRow(pIndex) == 0) {
			return true;
		}
		final boolean[] held = findHeldCells();
		for (int n : getAdjacentBubbles(pIndex)) {
			if (held[n]) {
				return true;
			}
		}
		return false;
	}

	// ===========================================================
	// Collisions
	// ===========================================================

	/**
	 * The first occupied cell whose bubble touches a circle of radius pMargin at (pX, pY), or -1.
	 */
	public int findCollision(final float pX, final float pY, final float pMargin) {
		final float reach = bubbleSize / 2 + pMargin;
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != -1) {
				final float dx = getBubbleX(i) - pX;
				final float dy = getBubbleY(i) - pY;
				if (dx * dx + dy * dy < reach * reach) {
					return i;
				}
			}
		}
		return -1;
	}

	public boolean hitsLeftWall(final float pCenterX, final float pCenterY) {
		return pCenterX - bubbleSize / 2 <= boardBounds.getLeft();
	}

	public boolean hitsRightWall(final float pCenterX, final float pCenterY) {
		return pCenterX + bubbleSize / 2 >= boardBounds.getRight();
	}

	public boolean hitsCeiling(final float pCenterX, final float pCenterY) {
		return pCenterY - bubbleSize / 2 <= boardBounds.getSceneY(0);
	}

	/**
	 * Where a bubble centre moving on the line through (x0, y0) with slope dy/dx touches the left
	 * wall.
	 */
	public float[] getLeftWallHitPoint(final float pSlope, final float pX0, final float pY0) {
		final float x = boardBounds.getLeft() + bubbleSize / 2;
		return new float[] { x, pY0 + pSlope * (x - pX0) };
	}

	public float[] getRightWallHitPoint(final float pSlope, final float pX0, final float pY0) {
		final float x = boardBounds.getRight() - bubbleSize / 2;
		return new float[] { x, pY0 + pSlope * (x - pX0) };
	}

	// ===========================================================
	// Matching and dropping
	// ===========================================================

	private static boolean isColor(final int pType) {
		return (pType >= 0 && pType <= 5) || (pType >= 30 && pType <= 35);
	}

	/**
	 * The connected group of the cell's colour, if it holds at least three bubbles; else empty.
	 * The board is not changed.
	 */
	public int[] findEliminatedBubbles(final int pIndex) {
		final int type = getBubbleTypeAt(pIndex);
		if (!isColor(type)) {
			return new int[0];
		}
		final boolean[] seen = new boolean[cells.length];
		final ArrayList<Integer> group = new ArrayList<Integer>();
		final LinkedList<Integer> open = new LinkedList<Integer>();
		open.add(pIndex);
		seen[pIndex] = true;
		while (!open.isEmpty()) {
			final int cell = open.removeFirst();
			group.add(cell);
			for (int n : getAdjacentBubbles(cell)) {
				if (!seen[n] && isColor(cells[n]) && checker.isEqual(cells[n], type)) {
					seen[n] = true;
					open.add(n);
				}
			}
		}
		return group.size() >= MIN_MATCH ? toArray(group) : new int[0];
	}

	/**
	 * Marks every occupied cell connected to the top row.
	 */
	private boolean[] findHeldCells() {
		final boolean[] held = new boolean[cells.length];
		final LinkedList<Integer> open = new LinkedList<Integer>();
		for (int i = 0; i < COLUMNS && i < cells.length; i++) {
			if (cells[i] != -1) {
				held[i] = true;
				open.add(i);
			}
		}
		while (!open.isEmpty()) {
			for (int n : getAdjacentBubbles(open.removeFirst())) {
				if (!held[n]) {
					held[n] = true;
					open.add(n);
				}
			}
		}
		return held;
	}

	/**
	 * Occupied cells that no longer hang from the ceiling. The board is not changed.
	 */
	public int[] findFallingBubbles() {
		final boolean[] held = findHeldCells();
		final ArrayList<Integer> falling = new ArrayList<Integer>();
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != -1 && !held[i]) {
				falling.add(i);
			}
		}
		return toArray(falling);
	}

	public void clearBubbles(final int[] pIndexes) {
		for (int i : pIndexes) {
			if (i >= 0 && i < cells.length) {
				cells[i] = -1;
			}
		}
	}

	// ===========================================================
	// Shots
	// ===========================================================

	public int getCurrentBubbleType() {
		return stack.peek();
	}

	public int getNextBubbleId() {
		return stack.peekSecond();
	}

	/**
	 * The first reward bubble (energy or nut) from the top, the target of the reward play-out; -1
	 * when none is left.
	 */
	public int getNextIndex() {
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] == BubbleType.energy.getId() || cells[i] == BubbleType.nut.getId()) {
				return i;
			}
		}
		return -1;
	}

	public int removeCurrent() {
		return stack.pop();
	}

	/**
	 * Puts the given type back on top of the stack as the current shot (undo of a shot).
	 */
	public void setLaunchingType(final int pType) {
		stack.push(pType);
	}

	private static int[] toArray(final ArrayList<Integer> pList) {
		final int[] result = new int[pList.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = pList.get(i);
		}
		return result;
	}
}
