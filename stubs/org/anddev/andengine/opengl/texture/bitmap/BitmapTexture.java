// Plain stand-in for the AndEngine GLES1 engine class: a texture over a PNG/JPEG stream whose pixel size is read from the image header on first use.
package org.anddev.andengine.opengl.texture.bitmap;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

public abstract class BitmapTexture extends Texture {
	private final a mBitmapTextureFormat;

	public BitmapTexture(final a pBitmapTextureFormat, final TextureOptions pTextureOptions) throws IOException {
		super(pTextureOptions);
		this.mBitmapTextureFormat = pBitmapTextureFormat;
	}

	public a getBitmapTextureFormat() {
		return this.mBitmapTextureFormat;
	}

	/** Opens the image data. */
	protected abstract InputStream a() throws IOException;

	@Override
	protected int[] readImageSize() throws IOException {
		final DataInputStream in = new DataInputStream(new BufferedInputStream(this.a()));
		try {
			in.mark(64);
			final int magic = in.readInt();
			if(magic == 0x89504E47) {
				/* PNG: signature (8), IHDR length and type (8), width, height. */
				in.readInt();
				in.readLong();
				return new int[] { in.readInt(), in.readInt() };
			}
			if((magic >>> 16) == 0xFFD8) {
				return readJpegSize(in);
			}
			throw new IOException("neither a PNG nor a JPEG image: " + this.getAssetName());
		} finally {
			in.close();
		}
	}

	/** JPEG: walks the segments after the start-of-image marker up to a start-of-frame. */
	private static int[] readJpegSize(final DataInputStream pIn) throws IOException {
		pIn.reset();
		pIn.readShort();
		while(true) {
			int marker = pIn.readUnsignedShort();
			while(marker == 0xFFFF) {
				marker = 0xFF00 | pIn.readUnsignedByte();
			}
			final int length = pIn.readUnsignedShort();
			if(marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
				pIn.readUnsignedByte();
				final int height = pIn.readUnsignedShort();
				final int width = pIn.readUnsignedShort();
				return new int[] { width, height };
			}
			pIn.skipNBytes(length - 2);
		}
	}
}
