package org.anddev.game;

/**
 * Stands in a loader's map for a resource that is loaded on its first lookup. The task puts the
 * real resource in the map in its place, so it runs once.
 */
class LazyResource {

	final AbstractResourceLoader loader;
	private final Runnable loadTask;
	private boolean loaded;

	LazyResource(final AbstractResourceLoader loader, final Runnable loadTask) {
		this.loader = loader;
		this.loadTask = loadTask;
	}

	public synchronized void load() {
		if (!this.loaded) {
			this.loaded = true;
			this.loadTask.run();
		}
	}
}
