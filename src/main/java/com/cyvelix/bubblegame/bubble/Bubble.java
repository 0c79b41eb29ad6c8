/*
 * Contract every bubble sprite kind implements: an update by angle in radians, placement, hit and
 * removal hooks, a type id, a special flag, an attach handler and an optional trigger callback.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

public interface Bubble extends org.anddev.andengine.entity.shape.a {
	public void update(double radian);

	public void onPlaced(BubbleGame game, int position);

	public void onHit(BubbleGame game, int cell, int type, int[] neighbours, int[] neighbourTypes,
			int hitCell); // 基本的击中处理。不完全是改变周围的格子

	public boolean isSpecial();

	public int getType();

	/**
	 * Implementations may return null, as MoneyBubble, NutBubble, SpawnerBubble and TrapBubble do,
	 * so callers must allow for it.
	 */
	public BubbleAttachHandler createAttachHandler();

	public void onRemoved();
	
	@Override
	public void l_();

	public void setCallback(BubbleCallback callback);
}
