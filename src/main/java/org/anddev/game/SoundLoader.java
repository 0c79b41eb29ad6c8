/*
 * Manages named .ogg sounds. Loading either runs a load task at once or parks it behind a
 * LazyResource that getSound loads on first lookup. Play and stop requests become tasks on a
 * single-thread executor, so they run in the order they were submitted. playCounts keeps a looping
 * sound from starting twice. lastPlayTimes, written when a play task runs, throttles
 * playSoundIfIdle.
 */
package org.anddev.game;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.ext.AndLog;

public class SoundLoader extends AbstractResourceLoader {
	
	SoundManager soundManager;
	/**
	 * Filled by the load tasks, which put each Sound here under its name.
	 */
	HashMap loadedSounds = new HashMap();
	/**
	 * Written by PlaySoundTask on the executor thread and read here in playSoundIfIdle.
	 */
	ConcurrentHashMap lastPlayTimes = new ConcurrentHashMap();
	/**
	 * Counts requests to play each looping sound; stopSound resets the count to 0.
	 */
	private HashMap playCounts = new HashMap();
	/**
	 * One worker thread, so each play or stop task runs after every task submitted before it.
	 */
	private Executor executor = Executors.newFixedThreadPool(1);
	private boolean enabled = true;

	public SoundLoader(final String[] rootDirs, final String[] fileDirs,
			final boolean[] dirLazyLoad, final boolean preloadAssets,
			final Context context, final SoundManager soundManager) {

		super(rootDirs, fileDirs, dirLazyLoad, preloadAssets, context);
		this.soundManager = soundManager;
	}

	public Sound getSound(final String name) {

		int i = name.lastIndexOf("/");
		if (i > -1) {
			i++;
		} else {
			i = 0;
		}
		// "sfx/test.ogg" becomes "test.ogg"; a name without a slash is used as is.
		String key = name.substring(i, name.length());//"test.ogg"

		Object res = loadedSounds.get(key);
		Sound s = null;
		if (res instanceof LazyResource) {
			((LazyResource) res).load();
			s = (Sound) loadedSounds.get(key);
		} else {
			s = (Sound) loadedSounds.get(key);
		}
		return s;
	}

	public synchronized void playSoundCount(final String soundName,
			final int loopCount) {

		if(enabled == false){
			return;
		}
		// For example, the first looping call finds no count, stores 1 and plays. A second call
		// stores 2 and returns. After stopSound sets the count to 0, the next call plays again.
		// Non-looping calls skip the count and always queue a play.
		if (loopCount == -1) {
			Integer count = (Integer) playCounts.get(soundName);
			if (count == null) {
				count = 0;
			}
			playCounts.put(soundName, count + 1);
			if (count > 0) {
				if(AndLog.enabled){
					AndLog.debug("SoundLoader","this sound is allready playing!Do not play again!sound name is "+soundName+",current play count="+playCounts.get(soundName));
				}
				return;
			}
		} 
		executor.execute(new PlaySoundTask(this,soundName, loopCount));
	}

	public synchronized void playSoundIfIdle(final String soundName,
			final long interval) {

		Long lastTime = (Long) lastPlayTimes.get(soundName);
		if (lastTime == null
				|| System.currentTimeMillis() - lastTime > interval) {
			playSoundOnce(soundName);
		}
	}

	@Override
	protected void loadFile(final String soundName, final File f, final boolean lazyLoad) {

		String absolutePath = f.getAbsolutePath();
		if (absolutePath.endsWith(".ogg")) {
			Runnable r = new LoadSoundFileTask(this,absolutePath,soundName);
			// A lazy sound stays in the map as a LazyResource until getSound loads it. Otherwise
			// the task runs now, on the calling thread.
			if(lazyLoad){
				loadedSounds.put(soundName, new LazyResource(this,r));
			}else{
				r.run();
			}
		}
	}

	@Override
	public void loadAsset(final String soundName, final String path, final boolean lazyLoad) {
		if (path.endsWith(".ogg")) {
			Runnable r = new LoadSoundAssetTask(this,path,soundName);
			if(lazyLoad){
				loadedSounds.put(soundName,new LazyResource(this,r));
			}else{
				r.run();
			}
		}
	}

	public synchronized void playSoundLooping(final String soundName, final boolean loop) {

		if(loop){
			playSoundCount(soundName, -1);
		}else{
			playSoundCount(soundName, 0);
		}
	}

	public void enable() {
		enabled = true;
	}

	public synchronized void playSoundOnce(final String soundName) {
		playSoundCount(soundName, 0);
	}

	public void disable() {
		enabled = false;
		// Stops only the names in playCounts, which are looping sounds or sounds already stopped;
		// one-shot sounds are not stopped.
		stopAllSounds();
	}
	
	public synchronized void stopSound(final String name){
		
		// Resetting the count lets the next looping play of this name start again.
		playCounts.put(name, 0);
		executor.execute(new StopSoundTask(this,name));
	}

	public synchronized void stopAllSounds(){
		
		Set keys = playCounts.keySet();
		for(Object key:keys){
			stopSound((String) key);
		}
	}
}
