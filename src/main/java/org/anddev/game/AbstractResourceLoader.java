/*
 * Walks a fixed list of subdirectory names and passes each entry it finds to the subclass. It
 * first lists them under the APK assets, only when preloadAssets is set, and then under every root
 * directory on the file system. subDirs and lazyLoad are parallel arrays, and each entry gets the
 * lazy flag at its subdirectory's index. load() is the entry point and fixes that order.
 */
package org.anddev.game;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;

import org.anddev.andengine.ext.AndLog;

/**
 * 从根目录加载资源,子目录的名称由 subDirs 参数指定
 * 
 *
 */
public abstract class AbstractResourceLoader {
	
	
	public AbstractResourceLoader(String[] rootDirs, String dirs[], boolean[] dirLazyLoad , boolean preloadAssets ,Context c) {
		// Keeps the parallel-array rule, so lazyLoad[count] can't run past the end for any
		// subdirectory.
		if(dirs.length != dirLazyLoad.length) {
			throw new RuntimeException("dirs's length is not match dirLazyLoad.length!");
		}
		this.context = c;
		
		this.preloadAssets = preloadAssets;
		this.rootDirs = rootDirs;
		this.subDirs = dirs;
		this.lazyLoad = dirLazyLoad;
		assets = c.getAssets();
	}
	
	protected Context context;
	protected AssetManager assets;
	protected String[] rootDirs;
	protected String[] subDirs;
	protected boolean[] lazyLoad;
	protected boolean preloadAssets; // 是否预加载assets目录
	
	protected abstract void loadFile(String name, File file, boolean lazyLoad);
	
	
	protected abstract void loadAsset(String name , String assetsFilePath , boolean lazyLoad);
	
	private void loadFileDirs() {
		for(String dir : rootDirs) {
			// count is reset for each root, so subDirs[k] always gets lazyLoad[k]; a missing
			// subdirectory still advances it at the bottom of the loop.
			int count=0;
			for (String sub : subDirs) {
				// For example, root "/sdcard/game" and sub "tex" give the path
				// "/sdcard/game/tex/".
				File root = new File(dir +"/"+sub+"/");
				if(root.exists()) {
                    File[] roots = root.listFiles();
                    for (File f : roots) {
                        loadFile(f.getName(), f, lazyLoad[count]);
                    }
				}
				count++;
			}
		}
	}
	
	private void loadAssetDirs() {
		// a directory whose listing fails is logged and skipped
		int length = subDirs.length;
		int count =0;
		for(int i=0;i<length;i++) {
			String dir = subDirs[i];
			try {
				// Asset paths are relative, with no root directory; for example, "tex" and "a.png"
				// give "tex/a.png".
				for (String fileName : assets.list(dir)) {
                    loadAsset(fileName, dir +"/"+ fileName, lazyLoad[count]);
				}
			} catch (final IOException e) {
				e.printStackTrace();
				AndLog.debug("AbstractResourceLoader", "load texture from assets'dir failed! dir is "+dir);
			} finally {
				// Incrementing in finally keeps count equal to i, even after a failed listing.
				count++;
			}
		}
	}
	
	public void load() {
		if(preloadAssets) {
			loadAssetDirs();
		}
		loadFileDirs();
	}
	
}
