package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.PoolItem;

/**
 * Pool entry that owns one sprite, built once by the factory for its type and reused on every
 * obtain.
 */
public final class BubbleSpritePool$BubbleItem extends PoolItem {
    private final Bubble sprite;

    public BubbleSpritePool$BubbleItem(final int type) {
        this.sprite = BubbleSpriteFactory.create(type);
    }
    
    final Bubble getSprite() {
        return this.sprite;
    }
    
    @Override
    protected void b() {
        super.b();
        
        final boolean debug = AndLog.a;
        if (debug) {
            AndLog.c("BubbleSpritePool", "recycle bubble sprite!item=" + this + ",sprite=" + this.sprite);
        }
        
        if (this.sprite.F() != null) {
            throw new RuntimeException("You MUST detach this sprite from its parent before recycle!");
        }
        
        // The matchers are built with this item before the sprite's own l_ reset runs last.
        this.sprite.a(new BubbleItemModifierMatcher(this));
        this.sprite.a(new BubbleItemHandlerMatcher(this));
        this.sprite.O();
        // l_ restores per-type state, for example BombBubble's countdown back to 3.
        this.sprite.l_();
    }
    
    @Override
    protected void b_() {
        super.b_();
    }
}
