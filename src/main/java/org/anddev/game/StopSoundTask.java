/*
 * Runs on SoundLoader's single-thread executor and calls e() on the named sound, after any play
 * task queued before it.
 */
package org.anddev.game;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.ext.AndLog;

class StopSoundTask implements Runnable{

	final SoundLoader loader;
	private final String name;
	
	StopSoundTask(final SoundLoader loader,final String soundName){
		
		this.loader = loader;
		this.name = soundName;
	}
	
	public void run() {
		
		final Sound sound = loader.getSound(name);
		if(sound==null){
			// Thrown on the executor thread; the caller of stopSound never sees it.
			throw new RuntimeException("Sound not found!name is "+name);
		}
		if(AndLog.enabled){
			AndLog.debug("SoundLoader","stop sound soundName= "+name+",sound="+sound);	
		}
		sound.e();
	}
	
}
