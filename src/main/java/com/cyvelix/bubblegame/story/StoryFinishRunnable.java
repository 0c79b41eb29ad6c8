/*
 * Runnable that StoryThreeEndModifier hands to the engine; it calls N on story2Sprite, reached
 * through the listener chain.
 */
package com.cyvelix.bubblegame.story;

class StoryFinishRunnable implements Runnable{
	final StoryThreeEndModifier listener;
	StoryFinishRunnable(StoryThreeEndModifier listener){
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.listener.listener.modifier.listener.scene.story2Sprite.N();
	}
	
}
