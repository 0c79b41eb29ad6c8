/*
 * Keeps the board's bubble sprites in step with the algorithm's map, using a Bubble array indexed
 * like the map. resetBubbles spawns, replaces or drops sprites wherever the map differs from the
 * array. removeBubbles empties slots and queues elimination tasks. placeSprite positions every
 * sprite from the algorithm's row and column. The array is null until resetBubbles first runs, so
 * the methods that index it must come after that call.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;

/**
 * 泡泡精灵组批（负责泡泡的批量精灵管理）
 */
public class BubbleSpriteBatch extends Entity {
	
	private static final float[] spawnOrigin = {384.0F, 1380.0F};
	
	private final BubbleGame game;
	
	private final Entity airLayer = new Entity();
	private final Entity normalLayer = new Entity();
	private final Entity hiveLayer = new Entity();
	private final Entity trapLayer = new Entity();
	
	/**
	 * A null slot means no sprite at that index. The array grows only through ensureCapacity and
	 * never shrinks.
	 */
	private Bubble[] bubbles;
	
	public BubbleSpriteBatch(BubbleGame game) {
		this.game = game;
		// 添加到自身
		c(airLayer);
		c(normalLayer);
		c(hiveLayer);
		c(trapLayer);
	}
	
	/**
	 * Matches by identity and throws RuntimeException if the bubble is not in the array.
	 */
	public int indexOf(Bubble bubble) {
		for (int i = 0; i < bubbles.length; i++) {
			if (bubble == bubbles[i]) {
				return i;
			}
		}
		throw new RuntimeException("Can NOT find bubble " + bubble);
	}

	public Bubble getBubble(int index) {
		// Returns null both for an index outside the array and for an empty slot.
		return (index < bubbles.length && (index >= 0)) ? bubbles[index] : null;
	}
	
	public void spawnBubble(int index, int type) {
		addBubble(index, type, false);
	}

	/**
	 * 重置所有泡泡（根据泡泡地图来重置）
	 */
	public void resetBubbles(boolean goodJob) {
		AndLog.debug("BubbleSpriteBatch", "reset bubbles!");
		int size = game.getAlgorithm().getSize();
		if (bubbles == null) {	
			// 第一次初始化泡泡数组
			bubbles = new Bubble[size];
		}
		// The map may outgrow the array made on the first call. With 8 slots and a map size of 20,
		// this grows the array to 32.
		ensureCapacity(size - 1);
		for (int index = 0; index < bubbles.length; index++) {
			Bubble bubble = bubbles[index];
			int type = game.getAlgorithm().getBubbleTypeAt(index);
			
			if (bubble == null && type != -1) {
				
				if (AndLog.enabled) {
					AndLog.debug("BubbleSpriteBatch", "add bubble on batch.type=" + type);
				}
				
				// 创建新的泡泡精灵
				addBubble(index, type, goodJob);
				
			} else if (bubble != null && bubble.getType() != game.getAlgorithm().getBubbleTypeAt(index)) {
				// 替换泡泡精灵
				if (AndLog.enabled) {
					AndLog.debug("BubbleSpriteBatch", "replace bubble on index " + index + " with " + type);
				}
				// The slot takes the new sprite, or null for type -1, before the old sprite starts
				// its fall.
				if (type != -1) {
					addBubble(index, type, goodJob);
				} else {
					bubbles[index] = null;
				}
				dropBubble(bubble);
			}
		}
	}
	
	/**
	 * Each slot is cleared at once, and a non-null sprite goes to a BubbleEliminateTask together
	 * with its former index.
	 */
	public void removeBubbles(final int[] indices) {
		for (int index : indices) {
			Bubble bubble = bubbles[index];
			if (AndLog.enabled) {
				AndLog.debug("BubbleSpriteBatch", "elimated bubble on index " + index + ", bubble=" + bubble);
			}
			bubbles[index] = null;
			if (bubble != null) {
				BubbleApplication.getInstance().getEngine().a(new BubbleEliminateTask(this, index, bubble));
			}
		}
	}

	
	/**
	 * Type -1 adds nothing. With animation, the sprite moves over 0.6 s from spawnOrigin, passed
	 * through b(...), to the position placeSprite gave it.
	 */
	private void addBubble(int index, int type, boolean animation) {
		if (type == -1) {
			AndLog.debug("BubbleSpriteBatch", "no need to add a none bubble!");
			return;
		}

		AndLog.debug("BubbleSpriteBatch", "add bubble! index=" + index + ",type=" + type + ",animation=" + animation);
		// 创建并添加一个泡泡精灵到泡泡精灵组
		Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(type);
		placeSprite(index, bubble);
		layerFor(type).c(bubble);
		ensureCapacity(index);
		bubbles[index] = bubble;
		bubbles[index].onPlaced(game, index);
		if (animation) {
			final float currentX = bubble.G();
			final float currentY = bubble.H();
			// 发射起点换算到本地坐标
			final float[] start = b(spawnOrigin);
			final float startX = start[0];
			final float startY = start[1];
			bubble.a(new MoveModifier(0.6F, startX, currentX, startY, currentY, org.anddev.andengine.util.modifier.a.c.a()));
		}
	}

	private void placeSprite(int index, org.anddev.andengine.entity.shape.a sprite) {
		int row = game.getAlgorithm().getRow(index);
		int col = game.getAlgorithm().getColumn(index);
		// 精灵放置位置
		float xOffset = row % 2 != 0 ? 31 : 0;
		float yOffset = 28;
		float x = (62 * col) + xOffset + 31 - (sprite.b() / 2);
		float y = (row * 56) + yOffset - (sprite.c() / 2);
		sprite.c(x, y);
	}
	
	private Entity layerFor(int type) {
		// Hive and trap types get their own layers, and every other type goes to the normal layer.
		return type == BubbleType.hive.getId() ? hiveLayer : (type == BubbleType.trap.getId() ? trapLayer : normalLayer);
	}
	
	private void dropBubble(Bubble bubble) {
		// 泡泡下落效果
		float fromY = bubble.H();
		// The bubble falls 1300 units below its current y over 1 s, with a BubbleAnimationListener
		// attached.
		bubble.a(new MoveYModifier(1f, fromY, 1300f + fromY, new BubbleAnimationListener(this, bubble), org.anddev.andengine.util.modifier.a.a.a()));
	}

	private void ensureCapacity(int index) {
		if (index >= bubbles.length) {
			// 重新分配数组大小
			int newCap = bubbles.length;
			// Doubles until the index fits: a length of 8 and an index of 20 give 16, then 32. Old
			// entries are copied to the front of the new array.
			for (; index >= newCap; newCap *=2) { // watch out infinite loop
			}
			AndLog.debug("BubbleSpriteBatch", "reallocate bubble's capacity to " + newCap);
			Bubble[] newBubbles = new Bubble[newCap];
			System.arraycopy(bubbles, 0, newBubbles, 0, bubbles.length);
			bubbles = newBubbles;
		}
	}

	private void addAirBubbles() {
		for (int i = 0; i < BubbleAlgorithm.COLUMNS; i++) { // 填充上方的空泡
			// 每个精灵大小为62x62，位置先设为跟左上角重叠（便于索引计算）
			Sprite airBubble = new Sprite(0, 0, 62, 62, BubbleApplication.getTextureRegion("air_bubble.png"));
			placeSprite(i, airBubble);
			airLayer.c(airBubble);
		}
	}
	
	public void init() {	
		addAirBubbles();
	}

	public Bubble[] getBubbles() {
		return bubbles;
	}

	/**
	 * Detaches every board sprite and gives it back to the pool.
	 */
	public void clearAll() {
		// Returns at once if resetBubbles never ran. Otherwise the array keeps its length, with
		// every slot left null.
		if (bubbles == null) {
			return;
		}
		for (int i = 0; i < bubbles.length; i++) {
			if (bubbles[i] != null) {
				bubbles[i].N();
				BubbleApplication.getInstance().getSpritePool().recycle(bubbles[i]);
				bubbles[i] = null;
			}
		}
	}

	public void updateBubbles() {
		// getBubbles() is null before the first resetBubbles, so this must follow it. onRemoved is
		// called on each sprite still in a slot, and the slot is not cleared.
		for (Bubble bubble : getBubbles()) {
			if (bubble != null) {
				bubble.onRemoved();
			}
		}
	}

}
