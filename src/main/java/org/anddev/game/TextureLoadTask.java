package org.anddev.game;

/**
 * Loads texture regions into a {@link TextureLoader}; kept for each region name so that a region
 * can be loaded again after it was unloaded.
 */
interface TextureLoadTask {

	/**
	 * Loads the texture and puts its regions in the loader.
	 */
	public void load();

	/**
	 * @return the names of every region this task puts in the loader
	 */
	public String[] getNames();
}
