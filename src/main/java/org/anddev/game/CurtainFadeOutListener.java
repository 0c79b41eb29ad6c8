/*
 * Handles the end of the curtain's fade-out. It hands itself to the stored fade's b(), hides the
 * curtain and then runs the optional callback, so the callback already sees the curtain hidden.
 * The start event does nothing.
 */
package org.anddev.game;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.util.modifier.IModifier;

class CurtainFadeOutListener implements org.anddev.andengine.entity.modifier.b{

	final Curtain curtain;
	private final AlphaModifier modifier;
	private final TransitionCallback callback;
	
	CurtainFadeOutListener(final Curtain curtain,final AlphaModifier modifier, 
			final TransitionCallback callback){
		
		this.curtain = curtain;
		this.modifier = modifier;
		this.callback = callback;
	}

	/**
	 * a() goes to onFinished and b() to onStarted, and each casts the item to the entity type.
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
		
		modifier.b(CurtainFadeOutListener.this);
		curtain.setVisible(false);
		if(callback!=null){
			callback.onFinished();
		}
	}
}
