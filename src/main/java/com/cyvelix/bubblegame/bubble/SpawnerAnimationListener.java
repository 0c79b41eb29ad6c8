/*
 * Completes a spawn. When its a runs, it plays the spawning sound and sets the new bubble at the
 * spawner's cell. It then starts a 0.15-second scale from 0.3 to 1, chained to a BubbleFlyModifier
 * carrying the target position and start point.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * 出生动画监听器
 * 
 */
class SpawnerAnimationListener implements org.anddev.andengine.entity.sprite.a {

	private final BubbleGame game;
	private final Bubble bubble;
	private final int position;
	final SpawnerBubble spawner;

	SpawnerAnimationListener(SpawnerBubble spawner, BubbleGame game, Bubble bubble, int position) {
		this.spawner = spawner;
		this.game = game;
		this.bubble = bubble;
		this.position = position;
	}

	@Override
	public void a(AnimatedSprite pAnimatedSprite) {
		BubbleApplication.playSound("spawning.ogg");

		// Spawner cell coordinate minus half of b(); for example, getBubbleX 200 with b() 62 gives
		// 169.
		float tmpX = game.getAlgorithm().getBubbleX(spawner.position) - bubble.b() / 2;
		float tmpY = game.getAlgorithm().getBubbleY(spawner.position) - bubble.c() / 2;

		bubble.c(tmpX, tmpY);

		bubble.a(new ScaleModifier(0.15f, 0.3f, 1f, new BubbleFlyModifier(this, bubble, game, position, tmpX, tmpY)));
	}
}
