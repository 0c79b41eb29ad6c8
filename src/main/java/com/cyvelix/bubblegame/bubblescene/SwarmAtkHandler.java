/*
 * Swarm interference. A TimerHandler with a 0.3 s interval, auto-reset and a SwarmAtkTimerCallback
 * is advanced by c_ and reset by l_. disturb may turn the launcher angle at random and count
 * blocks against the current shot, raising every active hive's count. After three blocks, or once
 * no extra bubbles remain, stopDisturb restores every hive and resets disturbing and remaining.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.HiveBubble;
import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;

/**
 * 蜂群各种干扰管理器（操作泡泡精灵影响游戏）
 */
public class SwarmAtkHandler implements org.anddev.andengine.engine.handler.a {
	private final TimerHandler timerHandler;

	private final BubbleGame game;
	
	private int remaining = 3;
	boolean disturbing = false;
	
	public SwarmAtkHandler(BubbleGame game) {
		this.game = game;
		timerHandler = new TimerHandler(0.3f, true, new SwarmAtkTimerCallback(this));
	}
	
	private void resetState() {
		disturbing = false;
		remaining = 3;
	}
	
	/**
	 * 干扰当前操作
	 */
	final void disturb() {
		
		// With no extra bubbles left, the attack ends at once, even if no block has happened yet.
		if (game.getAlgorithm().getExtraBubbleCount() <= 0) {
			AndLog.debug("SwarmAtkHandler", "There is no more bubble ,cancel swarm atk!");
			stopDisturb();
			return;
		}
		
		// 1.随机改变瞄准角度
		if (RandomUtil.chance(90)) {
			// ±1.0471976 rad is ±60 degrees.
			game.setLauncherAngle(RandomUtil.nextFloat(-1.0471976F, 1.0471976F));
		}
		
		// 2.阻挡当前发射泡泡
		if (RandomUtil.chance(65)) {			
			// A block counts only if findBubbleIndex finds the shot type (a result of 0 or more).
			// remaining goes 3, 2, 1, 0, and reaching 0 ends the attack.
			if (game.findBubbleIndex(game.getShotType()) >= 0) {
				
				--remaining;
				HiveBubble.swarmBlocked = true;
				
				AndLog.debug("SwarmAtkHandler", "disturb launching!left count is " + remaining);
				
				Bubble[] bubbles = game.getBubbleScene().getBubbleBatch().getBubbles();
				for (Bubble bubble : bubbles) {
					if (bubble instanceof HiveBubble) {
						HiveBubble hive = (HiveBubble) bubble;
						if (hive.isActive()) {
							hive.incrementCount();
						}
					}
				}
				
				if (remaining <= 0) {
					stopDisturb();
				}
			}
		}
		
	}
	
	private void stopDisturb() {
		
		AndLog.debug("SwarmAtkHandler", "stop disturb!");
		
		Bubble[] bubbles = game.getBubbleScene().getBubbleBatch().getBubbles();
		for (Bubble bubble : bubbles) {
			if (bubble instanceof HiveBubble) {
				((HiveBubble) bubble).restore(game);
			}
		}
		
		resetState();
	}

	@Override
	public void l_() { // reset
		timerHandler.l_();
	}

	@Override
	public void c_(float pSecondsElapsed) {
		timerHandler.c_(pSecondsElapsed);
	}

	public void activate() {
		disturbing = true;
	}
}
