/*
 * Runnable that CurtainFadeListener hands to the engine; it calls N on story1Sprite, reached
 * through the listener chain.
 */
package com.cyvelix.bubblegame.story;

class LevelStartRunnable implements Runnable{
	final CurtainFadeListener listener;
	LevelStartRunnable(CurtainFadeListener listener){
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.modifier.panListener.modifier.panListener.scene.story1Sprite.N();		
	}
	
}
