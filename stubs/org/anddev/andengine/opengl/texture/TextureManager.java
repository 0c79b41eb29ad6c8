// Plain stand-in for the AndEngine GLES1 engine class: keeps the set of loaded textures (nothing is uploaded).
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	/** Loads the texture; false when it was loaded already. */
	public synchronized boolean a(final ITexture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	/** Unloads the texture; false when it was not loaded. */
	public synchronized boolean b(final ITexture pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}

	public synchronized boolean isTextureLoaded(final ITexture pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}
}
