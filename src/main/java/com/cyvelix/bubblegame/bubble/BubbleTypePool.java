/*
 * Pool for a single bubble type. Each item it creates is registered in one map keyed by its
 * sprite, so getItem can find the item behind a Bubble.
 */
package com.cyvelix.bubblegame.bubble;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.util.pool.Pool;

public final class BubbleTypePool extends Pool {
	/**
	 * Static, so all type pools share it; this class only ever adds entries and never removes
	 * them.
	 */
	private static final Map itemsByKey = new HashMap();

	private final int bubbleType;

	BubbleTypePool(final int bubbleType) {
		super(0, 40);
		this.bubbleType = bubbleType;
		a(40);
	}

	public static BubbleSpritePool.BubbleItem getItem(final Bubble bubble) {
		return (BubbleSpritePool.BubbleItem) itemsByKey.get(bubble);
	}

	protected BubbleSpritePool.BubbleItem createItem() {
		BubbleSpritePool.BubbleItem item = new BubbleSpritePool.BubbleItem(bubbleType);
		itemsByKey.put(item.getSprite(), item);
		return item;
	}

	/**
	 * Every b call goes through createItem, so each item returned is registered before use.
	 */
	@Override
	protected Object b() {
		return createItem();
	}
}
