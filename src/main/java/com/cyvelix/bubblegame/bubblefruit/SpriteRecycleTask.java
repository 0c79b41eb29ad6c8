/*
 * Runnable that, when run, passes its sprite to dequeueSprite on the owner's batch and then calls
 * e() on its pool item, always in that order.
 */
package com.cyvelix.bubblegame.bubblefruit;

import org.anddev.andengine.entity.sprite.Sprite;

class SpriteRecycleTask implements Runnable {
    final GoldAnimationListener owner;
    private final Sprite sprite;
    private final BubbleGoldAnimationBatch.GoldPoolItem poolItem;

    SpriteRecycleTask(GoldAnimationListener owner, final Sprite sprite, final BubbleGoldAnimationBatch.GoldPoolItem poolItem) {
        this.owner = owner;
        this.sprite = sprite;
        this.poolItem = poolItem;
    }

    @Override
    public void run() {
        owner.batch.dequeueSprite(sprite);
        poolItem.e();
    }
}
