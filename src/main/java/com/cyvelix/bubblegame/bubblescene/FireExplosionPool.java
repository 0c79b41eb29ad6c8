/*
 * Pool whose b() hook creates a fresh explosion object, logging each allocation; both constructor
 * arguments of 2 go to the Pool superclass.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.Pool;

public final class FireExplosionPool extends Pool{

	FireExplosionPool(){
		super(2,2);
	}

	@Override
	protected Object b() {
		return allocateExplosion();
	}
	
	protected FireExplosionBatch.FireExplosion allocateExplosion(){
		AndLog.debug("FireExplosionBatch","on allocate pool item!");
		return new FireExplosionBatch.FireExplosion();
	}
}
