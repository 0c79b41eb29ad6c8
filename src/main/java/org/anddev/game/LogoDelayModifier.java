/*
 * Ends the logo scene's wait: when its a() fires, it calls the scene's listener with that scene.
 */
package org.anddev.game;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LogoDelayModifier extends EntityModifierAdapter {

	final LogoScene scene;
	
	LogoDelayModifier(final LogoScene scene){
		
		this.scene = scene;
	}

	public void a(
			final IModifier pModifier, 
			final org.anddev.andengine.entity.b pEntity) {
		
		scene.listener.onFinished(scene);
	}

}
