package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The regions of one sprite sheet, in the order of the sheet, keyed by their names.
 */
public class TexturePackTextureRegionLibrary {

	private final Map regions = new LinkedHashMap();

	void put(final TexturePackerTextureRegion region) {
		this.regions.put(region.getSource(), region);
	}

	/**
	 * @return every {@link TexturePackerTextureRegion} of the sheet
	 */
	public Collection getRegions() {
		return this.regions.values();
	}
}
