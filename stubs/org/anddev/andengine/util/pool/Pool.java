// A plain stand-in for the AndEngine GLES1 engine class Pool: hands out free items and allocates more when none is free.
package org.anddev.andengine.util.pool;

import java.util.ArrayList;

public abstract class Pool<T> {
	private final ArrayList<T> available = new ArrayList<T>();
	private final int growth;

	public Pool(final int pInitialSize, final int pGrowth) {
		this.growth = Math.max(1, pGrowth);
		if (pInitialSize > 0) {
			a(pInitialSize);
		}
	}

	/** Allocates a new item. */
	protected abstract T b();

	/** Pre-allocates the given number of free items. */
	public void a(final int pCount) {
		for (int i = 0; i < pCount; i++) {
			this.available.add(allocate());
		}
	}

	private T allocate() {
		final T item = b();
		if (item instanceof PoolItem) {
			((PoolItem) item).pool = this;
		}
		return item;
	}

	/** A free item, allocating when none is left. */
	public synchronized T d() {
		if (this.available.isEmpty()) {
			a(this.growth);
		}
		final T item = this.available.remove(this.available.size() - 1);
		if (item instanceof PoolItem) {
			((PoolItem) item).recycled = false;
			((PoolItem) item).b_();
		}
		return item;
	}

	synchronized void recycle(final T pItem) {
		this.available.add(pItem);
	}
}
