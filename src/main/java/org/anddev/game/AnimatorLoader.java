/*
 * Parses each entry ending in ".ani" into an HSpriteData and stores it under its bare file name;
 * the lazy flag is ignored. Assets are loaded before files, so a file with the same name replaces
 * the asset's entry in the map.
 */
package org.anddev.game;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.animator.hsprite.HSpriteData;

public class AnimatorLoader extends AbstractResourceLoader {
	
	private Map spriteDataMap = new HashMap();
	
	public AnimatorLoader(String[] rootDirs, String dirs[], boolean[] dirLazyLoad , boolean preloadAssets ,Context c) {
		super(rootDirs, dirs, dirLazyLoad , preloadAssets ,c);
	}

	private void putSpriteData(String fileName, InputStream aniStream) {
		// Keeps only what follows the last '/', so "anim/hero.ani" becomes "hero.ani"; with no
		// '/', lastIndexOf gives -1, which maps to 0 and keeps the whole name.
		int idx = fileName.lastIndexOf("/");
		idx = idx > -1 ? idx+1 : 0;
		fileName = fileName.substring(idx, fileName.length());
		HSpriteData hspriteData = new HSpriteData(aniStream);
		spriteDataMap.put(fileName, hspriteData);
	}
	
	@Override
	public void loadFile(String name, File f , boolean lazyLoad) {
		AndLog.debug("AnimatorLoader","loading .ani file "+name);
		// name is f.getName() when called from the base loader, so this test and the key use the
		// same string.
		if(f.getName().endsWith(".ani")) {
			try {
				AndLog.debug("AnimatorLoader","loading .ani file "+name);
				putSpriteData(name, new FileInputStream(f));
			} catch (FileNotFoundException e) {
				// A file that can't be opened is printed and skipped, and nothing is added to the
				// map.
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void loadAsset(String name, String filepath, boolean lazyLoad) {
		if(filepath.endsWith(".ani")) {
			try {
				AndLog.debug("AnimatorLoader","loading .ani file "+name);
				putSpriteData(name, this.assets.open(filepath));
			} catch (IOException e) {
				// A failed open is printed and skipped, like the file case.
				e.printStackTrace();
			}
		}
	}

}
