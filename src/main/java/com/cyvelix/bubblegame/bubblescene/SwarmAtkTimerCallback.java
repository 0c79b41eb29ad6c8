/*
 * Timer callback that calls disturb() on its handler whenever a() is invoked, but only while the
 * handler's disturbing flag is set.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

class SwarmAtkTimerCallback implements org.anddev.andengine.engine.handler.timer.a {

	final SwarmAtkHandler handler;
	
	SwarmAtkTimerCallback(SwarmAtkHandler handler){
		this.handler = handler;
	}

	@Override
	public void a(TimerHandler pTimerHandler) {
		if(handler.disturbing){handler.disturb();}
	}
}
