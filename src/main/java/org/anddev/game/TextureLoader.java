package org.anddev.game;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Asset-only loader for .png, .jpg and .sheet. lazyLoaders maps each region name to the task that
 * loads it; regions holds those already loaded.
 */
public class TextureLoader extends AbstractResourceLoader {
	
	/**
	 * Static, so it affects every TextureLoader.
	 */
	public static boolean debugLogging = true;
	
	final TextureManager textureManager;
	Map regions = new ConcurrentHashMap(128);
	private Map lazyLoaders = new ConcurrentHashMap(128); 
	private TexturePackLoader packLoader;
	Map bitmapFormats = new ConcurrentHashMap(10);
	
	public TextureLoader(final String[] rootDirs, final String[] fileDirs, 
			final boolean[] dirLazyLoad, final boolean preloadAssets, 
			final Context context ,final TextureManager textureManager){
		
		super(rootDirs, fileDirs, dirLazyLoad, preloadAssets, context);
		
		this.textureManager = textureManager;
		packLoader = new TexturePackLoader(context);
	}

	/**
	 * With lazyLoad true, an unregistered name throws. With false, the result is null when the
	 * region is not loaded yet.
	 */
	private synchronized TextureRegion findRegion(String name, boolean lazyLoad){
		int i = name.lastIndexOf("/");
		if(i>-1){
			i++;
		}else{
			i=0;	
		}
		// Lookups use only the part after the last '/'.
		String regionName = name.substring(i,name.length());
		TextureRegion region = (TextureRegion) regions.get(regionName);
		if(region==null){
			if(lazyLoad){
				TextureLoadTask textureTask = (TextureLoadTask) lazyLoaders.get(regionName);
				if(textureTask==null){
					throw new RuntimeException("Cannot find texture region . name="+regionName);
				}
				textureTask.load();
				region = (TextureRegion) regions.get(regionName);
			}
		}
		return region;
	}
	
	/**
	 * The given name is the key of the texture region. The PNG is loaded when 
	 * the region is first requested (lazyLoad = true) or right away (lazyLoad = false).
	 */
	private synchronized void loadPng(String name,String path,boolean lazyLoad){
		
		// The name is stored as given while lookups strip up to the last '/', so names registered
		// here should contain no '/'. Registering a name again replaces its task.
		TextureLoadTask loader = new PngTextureTask(this,name,path);
		lazyLoaders.put(name, loader);
		if(!lazyLoad){
			loader.load();
		}
	}

	/**
	 * Registers every texture region of the sprite sheet. The sheet is loaded when 
	 * any of its regions is first requested (lazyLoad = true) or right away (lazyLoad = false).
	 * 
	 * @param name : asset path of the sprite sheet file.
	 */
	private synchronized void loadSheet(String name, boolean lazyLoad) { 
		
		// The path must contain '/'. Otherwise substring(0, -1) throws. For example,
		// "gfx/ui.sheet" gives dir "gfx" and file "ui.sheet".
		String fileName = name.substring(name.lastIndexOf("/") + 1);
		String fileDir = name.substring(0,name.lastIndexOf("/"));
		packLoader.setAssetBasePath(fileDir+"/");
		try {
			TexturePack texturePack = packLoader.loadFromAsset(context,fileName);
			// A single task is shared by every region of the sheet, so loading any one loads them
			// all.
			TextureLoadTask loader = new SheetTextureTask(this,texturePack,name);
			for(TexturePackerTextureRegion textureRegion:(Collection<TexturePackerTextureRegion>) texturePack.getTextureRegionLibrary().getRegions()){
				// The first registration of a region name wins. A later sheet with the same name
				// keeps the earlier task.
				Object key = lazyLoaders.get(textureRegion.getSource());
				if(key ==null){
					lazyLoaders.put(textureRegion.getSource(), loader);
				}else{
					if(AndLog.enabled&&debugLogging){
						AndLog.debug("TextureLoader","texture region "+textureRegion.getSource()+" allready exsit.Not load again!");
					}
				}
			}
			if(!lazyLoad){
				loader.load();
			}
		} catch (TexturePackParseException e) {
			e.printStackTrace();
			throw new RuntimeException("load sprite sheet exception!sheet name = "+name);
		}
	}

	/**
	 * Sets the bitmap format used when loading a texture region.
	 * 
	 * @param name:texture region id
	 * @param format: the bitmap format we set 
	 * @return: the bitmap format which was set ahead of current setting
	 */
	public org.anddev.andengine.opengl.texture.bitmap.a setBitmapFormat(String name,org.anddev.andengine.opengl.texture.bitmap.a format){
		
		if(AndLog.enabled&&debugLogging){
			AndLog.debug("TextureLoader","set bitmap format id="+name+", format="+format);	
		}
		return (org.anddev.andengine.opengl.texture.bitmap.a)bitmapFormats.put(name, format);
	} 
	
	/**
	 * Returns a texture region loaded from either a PNG or a sprite sheet, loading it first if needed.
	 */
	public synchronized TextureRegion getRegion(String regionName){
		
		return findRegion(regionName,true);
	}
	
	/**
	 * Returns a tiled texture region built from the region of the given name.
	 */
	public TiledTextureRegion getTiledRegion(String regionName, int x, int y){
		
		TextureRegion region = getRegion(regionName);
		return new TiledTextureRegion(
				region.h(),
				region.f(),
				region.g(),
				region.d(),
				region.e(),
				x, y
		);
	}

	@Override
	public void loadFile(String name, File f, boolean lazyLoad) {
		AndLog.error("TextureLoader", "Load  from file is not supported! file="+f);
	}

	@Override
	public void loadAsset(final String name, final String path, final boolean lazyLoad) {
		
		// PNG/JPG are keyed by name, sheets by path. Other extensions are silently ignored.
		if(path.endsWith(".png")||path.endsWith(".jpg")){ 
			loadPng(name,path,lazyLoad);
		}else if(path.endsWith(".sheet")){
			loadSheet(path,lazyLoad);
		}
	}
		
	/**
	 * Throws if the name was never registered. Removes every name its task reports, so unloading
	 * one sheet region drops all of that sheet's regions. lazyLoaders keeps the tasks, so a later
	 * getRegion reloads.
	 */
	public synchronized void unloadRegion(String name){
		
		Object lazy = lazyLoaders.get(name);
		if(lazy==null){
			throw new RuntimeException("texture region "+name+" is not exist!");
		}
		//此纹理未加载过，无需卸载
		TextureRegion region = findRegion(name, false);
		if(region!=null){
			if(AndLog.enabled&&debugLogging){
				AndLog.debug("TextureLoader","unload texture region "+name);	
			}
			TextureLoadTask textureLoader = (TextureLoadTask) lazyLoaders.get(name);
			ITexture texture = region.h();
			textureManager.b(texture);
			String[] names = textureLoader.getNames();
			for(String s : names){
				if(AndLog.enabled&&debugLogging){
					AndLog.debug("TextureLoader","remove texture region : "+s);	
				}
				regions.remove(s);
			}
		}else{
			if(AndLog.enabled&&debugLogging){
				AndLog.debug("TextureLoader","unload texture region "+name+", but this texture region is not loaded!");	
			}
		}
	}
}
