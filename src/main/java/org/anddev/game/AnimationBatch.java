/*
 * Sprite batch that redraws a list of queued sprites each time b() runs. placeSprite offsets a
 * sprite's position and queues it, and dequeueSprite takes it out again.
 */
package org.anddev.game;

import java.util.ArrayList;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.batch.DynamicSpriteBatch;
import org.anddev.andengine.opengl.texture.ITexture;

public class AnimationBatch extends DynamicSpriteBatch {

	private int previousCount;

	// 用于存放正在执行动画的sprite
	final ArrayList pendingSprites = new ArrayList();

	public AnimationBatch(final ITexture pTexture, final int pCapacity) {
		super(pTexture, pCapacity);
		a(new AnimationBatchUpdater(this));
	}

	public void placeSprite(float x, float y, final BaseSprite ba) {
		// For example, x=100 with ba.b()=40 becomes 80 before ba.c(x, y).
		x -= ba.b() / 2;
		y -= ba.c() / 2;
		ba.c(x, y);
		queueSprite(ba);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean b() {
		// Returns false only when the list is empty now and was also empty on the last call, so a
		// list that has just emptied still returns true once.
		if (this.previousCount == 0 && pendingSprites.size() == 0) {
			return false;
		}

		this.previousCount = pendingSprites.size();
		for (final BaseSprite ba : (ArrayList<BaseSprite>) pendingSprites) {
			a(ba);
		}
		return true;
	}

	public void queueSprite(final BaseSprite ba) {
		// No duplicate check: a sprite queued twice goes to a() twice, and remove drops one copy.
		pendingSprites.add(ba);
	}

	public void dequeueSprite(final BaseSprite ba) {
		pendingSprites.remove(ba);
	}

}
