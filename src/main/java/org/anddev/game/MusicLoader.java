/*
 * Keeps named Music objects loaded from .ogg files or assets, and plays, pauses and seeks them by
 * name. Every lookup strips any directory prefix first, so "bgm/test.ogg" and "test.ogg" reach the
 * same map entry. An enabled flag gates playMusic. disable also pauses whatever is playing, while
 * enable resumes nothing.
 */
package org.anddev.game;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.ext.AndLog;

public class MusicLoader extends AbstractResourceLoader {
	
	private MusicManager musicManager;
	private HashMap loadedMusic = new HashMap();
	private final String tag = "MusicLoader";
	/**
	 * Set false by disable and true by enable. While false, playMusic returns
	 * silently.
	 */
	private boolean enabled = true;
	
	public MusicLoader(final String[] rootDirs, final String[] fileDirs, 
			final boolean[] dirLazyLoad, boolean preloadAssets, 
			final Context context ,final MusicManager musicManager){
		
		super(rootDirs, fileDirs, dirLazyLoad, preloadAssets, context);
		this.musicManager = musicManager;
	}
	/**
	 * Lazily registered music is loaded on its first lookup.
	 */
	public Music getMusic(String name){
		// Finds the start of the key. In "bgm/test.ogg" the last slash is at index 3, so the key
		// starts at 4 and is "test.ogg". With no slash, the index is 0 and the whole name is used.
		int i = name.lastIndexOf("/");
		if(i>-1){
			i++;
		}else{
			i=0;	
		}
		String key = name.substring(i,name.length());//"test.ogg"
		Object res = loadedMusic.get(key);
		Music m = null;
		if(res instanceof LazyResource){
			((LazyResource)res).load();
			// The map is read again after load(), so the result is whatever the key holds once
			// loading has run.
			m = (Music) loadedMusic.get(key);
		}else{
			m = (Music) loadedMusic.get(key);
		}
		return m;
	}
	
	/**
	 * atTop goes straight to MediaPlayer.seekTo, which takes milliseconds. A name with no loaded
	 * music throws a NullPointerException.
	 */
	public void seekMusic(String name, int atTop){
		Music aMusic = getMusic(name);
		MediaPlayer mp = aMusic.d();
		mp.seekTo(atTop);
	}
	
	@Override
	protected void loadFile(String name, File f,boolean lazyLoad) {

		String absolutePath = f.getAbsolutePath();
		if(absolutePath.endsWith(".ogg")){ 
			try {
				final Music music = MusicFactory.a(musicManager,f);
				loadedMusic.put(name,music);
				
			} catch (IOException e) {
				AndLog.debug(tag,"doLoadFromFile Exception");
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void loadAsset(String name,String path,boolean lazyLoad)
	{ 
		if(path.endsWith(".ogg")){
			try {
				final Music musicLoad = MusicFactory.a(musicManager, context,path);
				loadedMusic.put(name,musicLoad);
				MediaPlayer mediaPlayer = musicLoad.d();
				// Only music loaded from assets gets this error listener; file-loaded music has
				// none.
				mediaPlayer.setOnErrorListener(new MusicErrorListener(this,path));
				AndLog.debug(tag,"load music from assets "+path);	
			} catch (IOException e) {
				AndLog.debug(tag,"doLoadFromAssets musicLoad Exception");
				e.printStackTrace();
			}
		}
	}
	public void playMusic(String name, boolean pLoop){
		
		// The check comes before the lookup, so while disabled a missing name does not throw.
		if(!enabled){
			if(AndLog.enabled){
				AndLog.debug(tag,"music is switched off!Do not play music!name="+name+",pLoop="+pLoop);
			}
			return;
		}
		if(AndLog.enabled){
			AndLog.debug(tag,"play music "+name+", loop is "+pLoop);	
		}
	
		Music aMusic = getMusic(name);
		if(aMusic==null){
			// A missing name raises a RuntimeException that carries the name.
			throw new RuntimeException("Can NOT find music file "+name);
		}
		aMusic.f();
		aMusic.a(pLoop);
	}
	
	public void replayMusic(String name, boolean loop){
		
		if(AndLog.enabled){
			AndLog.debug(tag,"replay music "+name);	
		}
		// The seek to 0 happens even while disabled; playMusic then returns without playing.
		seekMusic(name, 0);
		playMusic(name, loop);
	}
	
	public void pauseMusic(String name){
		
		Music aMusic = getMusic(name);
		
		// Pauses only if the MediaPlayer reports it is playing; otherwise it just logs.
		if(aMusic.d().isPlaying()){
			aMusic.g();
			if(AndLog.enabled){
				AndLog.debug(tag,"pause music "+name);	
			}
		}else{
			if(AndLog.enabled){
				AndLog.debug(tag,"music "+name+" is not playing.Do not need pausing!");	
			}
		}
	}
	
	public void enable() 
	{
		enabled = true;
	}

	public void disable()
	{
		enabled = false;
		// The flag is cleared first, then every loaded entry is visited and paused if needed.
		pauseAllMusic();
	}

	public void pauseAllMusic()
	{
		Set keySet = loadedMusic.keySet();
		for(Object key:keySet){
			Music aMusic = (Music) loadedMusic.get(key);
			if(aMusic.c()){
				if(AndLog.enabled){
					AndLog.debug(tag,"pause music "+key);	
				}
				aMusic.g();
			}
		}
	}
}
