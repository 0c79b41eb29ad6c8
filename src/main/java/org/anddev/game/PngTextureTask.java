/*
 * Loads one .png or .jpg texture region for TextureLoader, right away or on first request, and
 * stores it in the loader's region map under its name. getNames tells unloadRegion which region
 * entries to drop.
 */
package org.anddev.game;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.game.util.TextureUtil;

class PngTextureTask implements TextureLoadTask {
	
	final TextureLoader loader;
	private final String name;
	private final String path;
	private String[] names;
	
	PngTextureTask(final TextureLoader loader,final String name,final String path){
		
		this.loader = loader;
		this.name = name;
		this.path = path;
		this.names = new String[]{name};
	}

	/**
	 * Synchronized on this task, so concurrent calls run one after the other. Each call loads
	 * again and replaces the stored region.
	 */
	public synchronized void load() {
		org.anddev.andengine.opengl.texture.bitmap.a format  = (org.anddev.andengine.opengl.texture.bitmap.a) loader.bitmapFormats.get(name);
		// If setBitmapFormat was never called for this name, RGBA_8888 is used.
		if(format==null){
			format = org.anddev.andengine.opengl.texture.bitmap.a.RGBA_8888;
		}
		if(AndLog.enabled&&TextureLoader.debugLogging){
			AndLog.debug("TextureLoader","load png texture "+name+", bitmaptexture format is "+format);	
		}
		final TextureRegion region = TextureUtil.loadTextureRegion(
				loader.textureManager,
				loader.context,
				path,
				format
				);
		loader.regions.put(name, region);
	}

	public String[] getNames() {
		
		// Always the one-element array holding this task's name.
		return names;
	}
}
