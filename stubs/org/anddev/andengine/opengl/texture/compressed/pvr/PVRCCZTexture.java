// Plain stand-in for the AndEngine GLES1 engine class: a texture over a CCZ (16-byte header, then zlib) PVR stream.
package org.anddev.andengine.opengl.texture.compressed.pvr;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

import org.anddev.andengine.opengl.texture.TextureOptions;

public abstract class PVRCCZTexture extends PVRTexture {
	public PVRCCZTexture(final b pPVRTextureFormat, final TextureOptions pTextureOptions) throws IOException {
		super(pPVRTextureFormat, pTextureOptions);
	}

	@Override
	protected InputStream getPVRStream() throws IOException {
		final InputStream in = this.a();
		in.skipNBytes(16);
		return new InflaterInputStream(in);
	}
}
