// A plain stand-in for the AndEngine GLES1 engine class TMXLoader: parses a .tmx asset (tile sets, object groups, objects).
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.entity.layer.tiled.tmx.util.exception.TMXLoadException;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import android.content.Context;

/**
 * Reads a .tmx asset into a map of tile sets and object groups through a SAX handler. Unlike
 * AndEngine's loader, it loads no tile-set textures and builds no tile layers; the texture manager
 * and options it is given go unused.
 */
public class TMXLoader {
	private final Context context;
	private final TextureManager textureManager;
	private final TextureOptions textureOptions;

	public TMXLoader(final Context pContext, final TextureManager pTextureManager, final TextureOptions pTextureOptions) {
		this.context = pContext;
		this.textureManager = pTextureManager;
		this.textureOptions = pTextureOptions;
	}

	/** Parses the map file at the given asset path. */
	public c a(final Context pContext, final String pAssetPath) throws TMXLoadException {
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				final MapHandler handler = new MapHandler();
				SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
				if (handler.map == null) {
					throw new TMXLoadException("No map element in " + pAssetPath, null);
				}
				return handler.map;
			} finally {
				in.close();
			}
		} catch (final TMXLoadException e) {
			throw e;
		} catch (final Exception e) {
			throw new TMXLoadException("Could not load " + pAssetPath, e);
		}
	}

	private static int integer(final Attributes pAttributes, final String pName) {
		final String value = pAttributes.getValue(pName);
		return value == null ? 0 : (int) Float.parseFloat(value);
	}

	private static class MapHandler extends DefaultHandler {
		c map;
		private b tileSet;
		private TMXObjectGroup objectGroup;
		private TMXObject object;

		@Override
		public void startElement(final String pUri, final String pLocalName, final String pQName, final Attributes pAttributes) {
			if ("map".equals(pQName)) {
				this.map = new c(integer(pAttributes, "width"), integer(pAttributes, "height"), integer(pAttributes, "tilewidth"), integer(pAttributes, "tileheight"));
			} else if ("tileset".equals(pQName)) {
				this.tileSet = new b(integer(pAttributes, "firstgid"), pAttributes.getValue("name"));
				this.map.d().add(this.tileSet);
			} else if ("image".equals(pQName) && this.tileSet != null) {
				this.tileSet.setImageSource(pAttributes.getValue("source"));
			} else if ("objectgroup".equals(pQName)) {
				this.objectGroup = new TMXObjectGroup(pAttributes.getValue("name"));
				this.map.f().add(this.objectGroup);
			} else if ("object".equals(pQName) && this.objectGroup != null) {
				this.object = new TMXObject(pAttributes.getValue("name"), integer(pAttributes, "x"), integer(pAttributes, "y"), integer(pAttributes, "width"), integer(pAttributes, "height"), integer(pAttributes, "gid"));
				this.objectGroup.a().add(this.object);
			} else if ("property".equals(pQName) && this.object != null) {
				this.object.e().add(new TMXProperty(pAttributes.getValue("name"), pAttributes.getValue("value")));
			}
		}

		@Override
		public void endElement(final String pUri, final String pLocalName, final String pQName) {
			if ("tileset".equals(pQName)) {
				this.tileSet = null;
			} else if ("objectgroup".equals(pQName)) {
				this.objectGroup = null;
			} else if ("object".equals(pQName)) {
				this.object = null;
			}
		}
	}
}
