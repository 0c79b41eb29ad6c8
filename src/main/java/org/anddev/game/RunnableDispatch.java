package org.anddev.game;

import org.anddev.andengine.ext.AndLog;

/**
 * Logs when AndLog.enabled is set, then passes the wrapped runnable to the engine's a().
 */
class RunnableDispatch implements Runnable{
	
	final GameApplication app;
	private final Runnable runnable;
	
	RunnableDispatch(final GameApplication app,final Runnable runnable){
		
		this.app = app;
		this.runnable = runnable;
	}
	
	public void run() {
		
		if(AndLog.enabled){
			AndLog.debug("GameApplication","actual do runnable ! runnable="+runnable);	
		}
		app.getEngine().a(runnable);
	}
	
}
