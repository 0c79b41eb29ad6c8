// Plain stand-in for the AndEngine GLES1 engine class: a texture over a PVR stream whose pixel size is read from its header on first use.
package org.anddev.andengine.opengl.texture.compressed.pvr;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

public abstract class PVRTexture extends Texture {
	private final b mPVRTextureFormat;

	public PVRTexture(final b pPVRTextureFormat, final TextureOptions pTextureOptions) throws IOException {
		super(pTextureOptions);
		this.mPVRTextureFormat = pPVRTextureFormat;
	}

	public b getPVRTextureFormat() {
		return this.mPVRTextureFormat;
	}

	/** Opens the texture data. */
	protected abstract InputStream a() throws IOException;

	/** The uncompressed PVR data of the stream from a(). */
	protected InputStream getPVRStream() throws IOException {
		return this.a();
	}

	/** PVR v2 (header length 52: height, then width) or v3 ("PVR\3": width at 28, height at 24). */
	@Override
	protected int[] readImageSize() throws IOException {
		final DataInputStream in = new DataInputStream(new BufferedInputStream(this.getPVRStream()));
		try {
			final int first = readIntLE(in);
			if(first == 0x03525650) {
				in.skipNBytes(20);
				final int height = readIntLE(in);
				return new int[] { readIntLE(in), height };
			}
			final int height = readIntLE(in);
			return new int[] { readIntLE(in), height };
		} finally {
			in.close();
		}
	}
}
