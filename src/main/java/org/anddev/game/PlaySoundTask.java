/*
 * Runs on SoundLoader's executor: it starts one named sound and records its play time for the idle
 * check.
 */
package org.anddev.game;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.ext.AndLog;

class PlaySoundTask implements Runnable{
	
	final SoundLoader loader;
	private final String soundName;
	private final int loopCount;
	
	PlaySoundTask(final SoundLoader loader, final String soundName, final int loopCount){
		
		this.loader = loader;
		this.soundName = soundName;
		this.loopCount = loopCount;
	}
	
	public void run() {
		
		final Sound sound = loader.getSound(soundName);
		if(sound==null){
			// Thrown on the executor thread, not to whoever called playSoundCount.
			throw new RuntimeException("Sound not found!name is "+soundName);
		}
		if(AndLog.enabled){
			AndLog.debug("SoundLoader","play sound soundName= "+soundName+",loopCount="+loopCount+",sound="+sound);	
		}
		// -1 selects a(true); any other count, including 0 for a single play, is passed to a(int).
		if(loopCount==-1){
			sound.a(true);	
		}else{
			sound.a(loopCount);
		}
		sound.d();
		// Recorded after the start, so playSoundIfIdle measures from when the task ran, not from
		// the request.
		loader.lastPlayTimes.put(soundName, System.currentTimeMillis());
	}
	
}
