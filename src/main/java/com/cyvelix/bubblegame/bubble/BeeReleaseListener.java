/*
 * Handles a hive's bee release. When withDelay is false, the a callback hurts the squirrel at
 * once. Otherwise a gives the hive a 3.5-second DelayModifier, whose HiveDelayFinishModifier
 * restores the hive and reports position to the game.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.util.modifier.IModifier;

class BeeReleaseListener implements org.anddev.andengine.entity.modifier.b {
	private final boolean withDelay;
	/**
	 * Package-visible because HiveDelayFinishModifier reaches the hive through this listener.
	 */
	final HiveBubble hive;
	private final BubbleGame game;
	private final int position;

	BeeReleaseListener(HiveBubble hive,boolean needSwarm, BubbleGame game, int position) {
		this.hive = hive;
		this.withDelay = needSwarm;
		this.game = game;
		this.position = position;
	}

	@Override
	public void a(IModifier pModifier,  org.anddev.andengine.entity.b pItem) {
		// No restore is scheduled on this path, so the hive is never handed back to the game here.
		if(!withDelay){
			BubbleApplication.playSound("squirrel_hurt.ogg");
			game.onSquirrelHurt();
			return;
		}
		hive.a(new DelayModifier(3.5f,new HiveDelayFinishModifier(this, game, position)));
	}

	@Override
	public void b(IModifier pModifier,  org.anddev.andengine.entity.b pItem) {
		BubbleApplication.getInstance().getSoundLoader().playSoundCount("bee_release.ogg", 5);//TODO 异步的吗？
	}

}
