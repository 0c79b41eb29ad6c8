/*
 * Runnable that, when run, calls d(fruit) on the scene's fruitLayer. The scene and the fruit are
 * fixed at construction.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;

/**
 * 移除泡泡上的水果的任务
 */
class FruitDetachTask implements Runnable {
	
	private final BubbleFruit fruit;

	final BubbleScene scene;
	
	FruitDetachTask(BubbleScene scene, BubbleFruit fruit) {
		this.scene = scene;
		
		this.fruit = fruit;
		
	}
	
	@Override
	public void run() {
		scene.fruitLayer.d(fruit);
	}
	
}
