package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.xml.sax.SAXException;

/**
 * Reads TexturePacker sheets (XML) from the assets. The sheet and its image are looked up under
 * the asset base path.
 */
public class TexturePackLoader {

	private final Context context;
	private String assetBasePath = "";

	public TexturePackLoader(final Context context) {
		this.context = context;
	}

	/**
	 * @param assetBasePath
	 *            the directory of the sheets, ending in "/"
	 */
	public void setAssetBasePath(final String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	/**
	 * @param fileName
	 *            the name of the sheet, relative to the asset base path
	 * @return the parsed sheet; its texture is not loaded
	 */
	public TexturePack loadFromAsset(final Context context, final String fileName) throws TexturePackParseException {
		final String path = this.assetBasePath + fileName;
		final TexturePackParser parser = new TexturePackParser(context != null ? context : this.context, this.assetBasePath);
		try {
			final InputStream in = parser.context.getAssets().open(path);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(in, parser);
			} finally {
				in.close();
			}
			return parser.getTexturePack();
		} catch (final SAXException e) {
			throw new TexturePackParseException("cannot parse the sprite sheet " + path, e);
		} catch (final ParserConfigurationException e) {
			throw new TexturePackParseException("cannot parse the sprite sheet " + path, e);
		} catch (final IOException e) {
			throw new TexturePackParseException("cannot read the sprite sheet " + path, e);
		}
	}
}
