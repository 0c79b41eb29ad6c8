/*
 * Handles the curtain's fade-in. The start event is ignored. On finish it hands itself to the
 * stored fade's b(), then runs the optional transition callback. Unlike the fade-out listener, it
 * never changes the curtain's visibility.
 */
package org.anddev.game;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Finishing this fade leaves the curtain covering the scene. It then calls the callback if it is
 * not null.
 */
class CurtainFadeInListener implements org.anddev.andengine.entity.modifier.b {

	final Curtain curtain;
	private final AlphaModifier modifier;
	private final TransitionCallback callback;
	
	CurtainFadeInListener(final Curtain curtain,final AlphaModifier modifier, 
			final TransitionCallback callback){
		
		this.curtain = curtain;
		this.modifier = modifier;
		this.callback= callback;
	}

	/**
	 * Routes the interface's a() to onFinished. The item is cast to the entity type, so an item of
	 * another type fails the cast.
	 */
	@Override
	public void a(final IModifier pModifier, final Object pItem) {
		
		onFinished(pModifier, (org.anddev.andengine.entity.b) pItem);
	}

	@Override
	public void b(final IModifier pModifier, final Object pItem) {
		
		onStarted(pModifier, (org.anddev.andengine.entity.b) pItem);
	}
	
	public void onStarted(
			final IModifier pModifier, 
			final org.anddev.andengine.entity.b pModifyListener) {
		
	}

	public void onFinished(
			final IModifier pModifier,
			final org.anddev.andengine.entity.b pModifyListener) {
		
		// Acts on the modifier given to the constructor, not on the pModifier argument.
		modifier.b(CurtainFadeInListener.this);
		if(callback!=null){
			callback.onFinished();
		}
	}
}
