/*
 * Builds a TexturePack from the SAX events of a sheet's XML. A "texture" element makes the
 * texture, choosing its class from the type attribute, and starts an empty region library. Each
 * later "textureregion" element adds a region cut from that texture. Every parse problem is raised
 * as a SAXException, so the caller handles one exception type. Call getTexturePack only after
 * parsing has ended.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a TexturePacker sheet: the root "texture" element names the packed image and how to load
 * it; each "textureregion" element is one packed image.
 */
class TexturePackParser extends DefaultHandler {

	/** The context whose assets hold the sheet and its image. */
	final Context context;
	/** The asset directory of the sheet, ending in "/". */
	final String assetBasePath;

	/**
	 * Set only by a "texture" element, together with regionLibrary, so the two are null or
	 * non-null together.
	 */
	private ITexture texture;
	private TexturePackTextureRegionLibrary regionLibrary;

	TexturePackParser(final Context context, final String assetBasePath) {
		this.context = context;
		this.assetBasePath = assetBasePath;
	}

	TexturePack getTexturePack() throws SAXException {
		if (this.texture == null) {
			throw new SAXException("no texture element in the sprite sheet");
		}
		return new TexturePack(this.texture, this.regionLibrary);
	}

	@Override
	public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
			throws SAXException {
		// Without namespace support the parser may give an empty localName, so the qualified name
		// is used instead.
		final String name = localName != null && localName.length() > 0 ? localName : qName;
		if ("texture".equals(name)) {
			final Texture texture = this.createTexture(attributes);
			// The "file" attribute is present here, because createTexture would already have
			// thrown without it.
			texture.setAssetName(this.assetBasePath + attributes.getValue("file"));
			this.texture = texture;
			// A second "texture" element replaces both the texture and the library, and drops the
			// regions read before it.
			this.regionLibrary = new TexturePackTextureRegionLibrary();
		} else if ("textureregion".equals(name)) {
			if (this.texture == null) {
				throw new SAXException("textureregion outside of a texture element");
			}
			final TexturePackerTextureRegion region = new TexturePackerTextureRegion(this.texture,
					getInt(attributes, "x"), getInt(attributes, "y"),
					getInt(attributes, "width"), getInt(attributes, "height"),
					getString(attributes, "src"));
			region.setAssetName(region.getSource());
			// Regions are keyed by src, so a repeated src replaces the earlier region.
			this.regionLibrary.put(region);
		}
	}

	private Texture createTexture(final Attributes attributes) throws SAXException {
		final String file = getString(attributes, "file");
		final String type = getString(attributes, "type");
		final String pixelFormat = getString(attributes, "pixelformat");
		// These attributes are optional, and a missing one gives false. magfilter must be exactly
		// "linear", either wraps or wrapt must be "repeat", and premultiplyalpha counts only as a
		// case-insensitive "true".
		final TextureOptions options = new TextureOptions(
				"linear".equals(attributes.getValue("magfilter")),
				"repeat".equals(attributes.getValue("wraps")) || "repeat".equals(attributes.getValue("wrapt")),
				Boolean.parseBoolean(attributes.getValue("premultiplyalpha")));
		try {
			// Bitmap is tested first because its pixel format is looked up in a different enum
			// from the PVR types.
			if ("bitmap".equals(type)) {
				return new TexturePackBitmapTexture(this,
						org.anddev.andengine.opengl.texture.bitmap.a.valueOf(pixelFormat), options, file);
			}
			// An unknown name makes valueOf throw IllegalArgumentException. So an unknown type
			// such as "png", given with a pixel format that is no PVR name, reports an unknown
			// pixel format and not an unknown type.
			final org.anddev.andengine.opengl.texture.compressed.pvr.b format =
					org.anddev.andengine.opengl.texture.compressed.pvr.b.valueOf(pixelFormat);
			if ("pvr".equals(type)) {
				return new TexturePackPVRTexture(this, format, options, file);
			} else if ("pvrgz".equals(type)) {
				return new TexturePackPVRGZTexture(this, format, options, file);
			} else if ("pvrccz".equals(type)) {
				return new TexturePackPVRCCZTexture(this, format, options, file);
			}
		} catch (final IllegalArgumentException e) {
			throw new SAXException("unknown pixel format " + pixelFormat);
		} catch (final IOException e) {
			throw new SAXException("cannot open the sheet image " + file, e);
		}
		// Reached only when the pixel format is a PVR name but the type matches none of the three
		// PVR types.
		throw new SAXException("unknown texture type " + type);
	}

	private static String getString(final Attributes attributes, final String name) throws SAXException {
		final String value = attributes.getValue(name);
		if (value == null) {
			throw new SAXException("missing attribute " + name);
		}
		return value;
	}

	private static int getInt(final Attributes attributes, final String name) throws SAXException {
		try {
			return Integer.parseInt(getString(attributes, name));
		} catch (final NumberFormatException e) {
			// Reached for "x" given as "" or "2.5"; the NumberFormatException is not kept as the
			// cause.
			throw new SAXException("attribute " + name + " is not a number");
		}
	}
}
