/*
 * Logs MediaPlayer errors for one music asset path, with the what and extra codes, when AndLog is
 * enabled.
 */
package org.anddev.game;

import android.media.MediaPlayer;

import org.anddev.andengine.ext.AndLog;

class MusicErrorListener implements MediaPlayer.OnErrorListener{
	
	final MusicLoader loader;
	private final String path;
	
	MusicErrorListener(final MusicLoader loader, final String path){
		
		this.loader = loader;
		this.path = path;
	}

	public boolean onError(final MediaPlayer mp, final int what, final int extra) {
		
		if(AndLog.enabled){ 
			AndLog.warn("MusicLoader","Music "+path+" is on error! what="+what+",extra="+extra);	
		}
		// Returning true tells MediaPlayer the error was handled, so its completion listener is
		// not called.
		return true;
	}
}
