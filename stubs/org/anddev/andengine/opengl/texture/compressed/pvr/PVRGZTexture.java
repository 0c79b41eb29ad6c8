// Plain stand-in for the AndEngine GLES1 engine class: a texture over a gzip-wrapped PVR stream.
package org.anddev.andengine.opengl.texture.compressed.pvr;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.anddev.andengine.opengl.texture.TextureOptions;

public abstract class PVRGZTexture extends PVRTexture {
	public PVRGZTexture(final b pPVRTextureFormat, final TextureOptions pTextureOptions) throws IOException {
		super(pPVRTextureFormat, pTextureOptions);
	}

	@Override
	protected InputStream getPVRStream() throws IOException {
		return new GZIPInputStream(this.a());
	}
}
