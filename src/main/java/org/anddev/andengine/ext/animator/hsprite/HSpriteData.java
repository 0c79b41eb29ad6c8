package org.anddev.andengine.ext.animator.hsprite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The data of one ".ani" animation file, read whole from its stream; the stream is closed.
 */
public class HSpriteData {

	private final byte[] data;

	public HSpriteData(final InputStream aniStream) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			try {
				final byte[] buffer = new byte[4096];
				int read;
				while ((read = aniStream.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				aniStream.close();
			}
		} catch (final IOException e) {
			throw new RuntimeException("cannot read the animation data", e);
		}
		this.data = out.toByteArray();
	}
}
