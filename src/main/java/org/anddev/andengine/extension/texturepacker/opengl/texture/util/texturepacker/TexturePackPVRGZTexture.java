package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.compressed.pvr.PVRGZTexture;

/**
 * PVRGZ texture whose data is read from the asset named by fileName, resolved through the parser
 * that built it.
 */
class TexturePackPVRGZTexture extends PVRGZTexture {
	private final String fileName;
	final TexturePackParser parser;

	TexturePackPVRGZTexture(final TexturePackParser parser, final org.anddev.andengine.opengl.texture.compressed.pvr.b pBitmapTextureFormat,
			final TextureOptions pTextureOptions, final String pFileName)
			throws IOException {
		// the fields are set before the super constructor runs
		this.parser = parser;
		this.fileName = pFileName;
		super(pBitmapTextureFormat, pTextureOptions);
	}

	@Override
	protected InputStream a() throws IOException {
		
		// The parser's asset base path is joined to fileName with no separator added, so "gfx/" plus
		// "a.pvr.gz" opens "gfx/a.pvr.gz".
		return this.parser.context.getAssets().open(this.parser.assetBasePath + this.fileName);
	}
}
