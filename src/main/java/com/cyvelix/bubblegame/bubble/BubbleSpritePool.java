package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleType;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;

/**
 * Holds one sub-pool per bubble type id, created on first need and kept for the life of this
 * object.
 */
public class BubbleSpritePool {
    private final Map         items = new HashMap();
    
    /**
     * A second call for the same type reuses the existing sub-pool.
     */
    private void ensurePool(final int type) {
        BubbleSpritePool2 pool = (BubbleSpritePool2) this.items.get(type);
        
        if (pool == null) {
            pool = new BubbleSpritePool2(type);
            
            this.items.put(type, pool);
        }
    }
    
    
    public Bubble obtain(final int type) {
        this.ensurePool(type);
        
        // The sub-pool hands out BubbleItem wrappers, and the caller gets only the wrapped sprite.
        final Bubble sprite = ((BubbleSpritePool$BubbleItem) ((BubbleSpritePool2) this.items.get(type)).d()).getSprite();
        
        final boolean debug = AndLog.a;
        if (debug) {
            AndLog.c("BubbleSpritePool", "obtain bubble sprite .type=" + type + ",sprite=" + sprite);
        }
        
        return sprite;
    }
    
    
    public Bubble obtainAndSet(final int type, final float x) {
        final Bubble sprite = this.obtain(type);
        sprite.f(x);
        
        return sprite;
    }
    
    
    /**
     * Creates a sub-pool for every BubbleType up front, so obtain only looks it up later.
     */
    public void initPools() {
        final BubbleType[] values = BubbleType.values();
        for (final BubbleType bubbleType : values) {
            final int type = bubbleType.getId();
            
            final boolean debug = AndLog.a;
            if (debug) {
                AndLog.c("BubbleSpritePool", "init bubble sprite pool!type=" + type);
            }
            
            this.ensurePool(type);
        }
    }
    
    
    public void recycle(final Bubble sprite) {
        final boolean debug = AndLog.a;
        if (debug) {
            AndLog.c("BubbleSpritePool", "recycle bubble sprite!sprite=" + sprite);
        }
        
        // Only sprites handed out by these pools map back to an item. Any other sprite throws.
        final BubbleSpritePool$BubbleItem item = BubbleSpritePool2.getItem(sprite);
        if (item != null) {
            item.e();
        } else {
            throw new RuntimeException("This sprite is not obtained from this pool!sprite=" + sprite);
        }
    }
}
