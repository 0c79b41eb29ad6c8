/*
 * Wraps a parsed sheet so that one task loads its texture and registers all its regions under
 * their source names. The constructor reads the names once, in library order, so getNames answers
 * without loading anything.
 */
package org.anddev.game;

import java.util.Collection;
import java.util.Iterator;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;

/**
 * Loads the texture of a sprite sheet and puts all its regions in the loader, keyed by their
 * names. One task serves every region of the sheet.
 */
class SheetTextureTask implements TextureLoadTask {

	final TextureLoader loader;
	private final TexturePack texturePack;
	private final String sheetPath;
	private final String[] names;

	SheetTextureTask(final TextureLoader loader, final TexturePack texturePack, final String sheetPath) {
		this.loader = loader;
		this.texturePack = texturePack;
		this.sheetPath = sheetPath;
		final Collection regions = texturePack.getTextureRegionLibrary().getRegions();
		this.names = new String[regions.size()];
		int i = 0;
		for (final Iterator it = regions.iterator(); it.hasNext(); i++) {
			this.names[i] = ((TexturePackerTextureRegion) it.next()).getSource();
		}
	}

	/**
	 * Synchronized, so two threads calling load run the texture step and the region puts one after
	 * the other.
	 */
	public synchronized void load() {
		if (AndLog.enabled && TextureLoader.debugLogging) {
			AndLog.debug("TextureLoader", "load sprite sheet " + this.sheetPath);
		}
		this.loader.textureManager.a(this.texturePack.getTexture());
		// Each call puts the same region objects again, under the same keys that getNames returns.
		for (final Object region : this.texturePack.getTextureRegionLibrary().getRegions()) {
			this.loader.regions.put(((TexturePackerTextureRegion) region).getSource(), region);
		}
	}

	public String[] getNames() {
		return this.names;
	}
}
