/*
 * Keeps one BubbleTypePool per bubble type id, created on first request or all at once by
 * initPools, and hands out sprites held by pooled BubbleItems. Each item builds its sprite once
 * through BubbleSpriteFactory. recycle finds the item that owns a sprite and returns it to the
 * pool. The item's recycle hook requires the sprite to be detached from its parent, then applies
 * two matchers tied to the item and resets the sprite so it can be handed out again.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleType;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.pool.PoolItem;

public class BubbleSpritePool {
    /**
     * Raw map from boxed type id to its BubbleTypePool.
     */
    private final Map         pools = new HashMap();
    
    /**
     * Creates a pool only when none exists for the type, so repeated calls are harmless.
     */
    private void ensurePool(final int type) {
        BubbleTypePool pool = (BubbleTypePool) this.pools.get(type);
        
        if (pool == null) {
            pool = new BubbleTypePool(type);
            
            this.pools.put(type, pool);
        }
    }
    
    
    public Bubble obtain(final int type) {
        this.ensurePool(type);
        
        // The pool's d() yields a PoolItem, which is cast to BubbleItem to reach its sprite.
        final Bubble sprite = ((BubbleSpritePool.BubbleItem) ((BubbleTypePool) this.pools.get(type)).d()).getSprite();
        
        if (AndLog.enabled) {
            AndLog.debug("BubbleSpritePool", "obtain bubble sprite .type=" + type + ",sprite=" + sprite);
        }
        
        return sprite;
    }
    
    
    public Bubble obtainAndSet(final int type, final float x) {
        final Bubble sprite = this.obtain(type);
        sprite.f(x);
        
        return sprite;
    }
    
    
    public void initPools() {
        for (final BubbleType bubbleType : BubbleType.values()) {
            final int type = bubbleType.getId();
            
            if (AndLog.enabled) {
                AndLog.debug("BubbleSpritePool", "init bubble sprite pool!type=" + type);
            }
            
            this.ensurePool(type);
        }
    }
    
    
    public void recycle(final Bubble sprite) {
        if (AndLog.enabled) {
            AndLog.debug("BubbleSpritePool", "recycle bubble sprite!sprite=" + sprite);
        }
        
        // The owning item is looked up through BubbleTypePool; a sprite with no item was not
        // handed out by a pool and causes an exception.
        final BubbleSpritePool.BubbleItem item = BubbleTypePool.getItem(sprite);
        if (item != null) {
            item.e();
        } else {
            throw new RuntimeException("This sprite is not obtained from this pool!sprite=" + sprite);
        }
    }

	public static final class BubbleItem extends PoolItem {
	    private final Bubble sprite;

	    /**
	     * The sprite is created once here and reused each time the item is recycled and obtained
	     * again.
	     */
	    public BubbleItem(final int type) {
	        this.sprite = BubbleSpriteFactory.create(type);
	    }
    
	    final Bubble getSprite() {
	        return this.sprite;
	    }
    
	    @Override
	    protected void b() {
	        super.b();
        
	        if (AndLog.enabled) {
	            AndLog.debug("BubbleSpritePool", "recycle bubble sprite!item=" + this + ",sprite=" + this.sprite);
	        }
        
	        // A sprite that is still attached to a parent cannot be recycled; callers must detach
	        // it first.
	        if (this.sprite.F() != null) {
	            throw new RuntimeException("You MUST detach this sprite from its parent before recycle!");
	        }
        
	        this.sprite.a(new BubbleItemModifierMatcher(this));
	        this.sprite.a(new BubbleItemHandlerMatcher(this));
	        this.sprite.O();
	        // l_ is the reset override that the bubble classes use to restore their starting
	        // state, for example putting BombBubble's count back to 3.
	        this.sprite.l_();
	    }
    
	    @Override
	    protected void b_() {
	        super.b_();
	    }
	}
}
