// A plain stand-in for the AndEngine GLES1 engine class PoolItem: an item that goes back to the pool that allocated it.
package org.anddev.andengine.util.pool;

public abstract class PoolItem {
	Pool pool;
	boolean recycled = true;

	public PoolItem() {
	}

	/** Runs when the item is recycled. */
	protected void b() {
	}

	/** Runs when the item is obtained. */
	protected void b_() {
	}

	/** Gives the item back to its pool. */
	public void e() {
		if (this.recycled) {
			throw new IllegalStateException("Item already recycled!");
		}
		this.recycled = true;
		b();
		this.pool.recycle(this);
	}
}
