/*
 * Fire bubble drawn from a five-frame tiled texture. It does nothing on update, placement, hit or
 * removal. Once a callback is set, touches go through a click detector with
 * FireBubbleClickListener; otherwise they go to the base sprite. Unlike CommonBubbleSprite, it has
 * no reset override, so its callback is not cleared when it is reused.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class FireBubble extends AnimatedSprite implements Bubble {
    BubbleCallback        listener;
    private ClickDetector clickDetector = new ClickDetector(new FireBubbleClickListener(this));
    
    public FireBubble() {
        super(0, 0, 62.0F, 62.0F, BubbleApplication.getInstance().getTextureLoader().getTiledRegion("bubble_fire.png", 5, 1));
        this.a(100L, true);
    }
    
    
    @Override
    public void update(final double radian) {
    }
    
    
    @Override
    public void onPlaced(final BubbleGame game, final int index) {
    }
    
    
    @Override
    public void onHit(final BubbleGame game, final int cell, final int type, final int[] neighbours, final int[] neighbourTypes, final int hitCell) {
    }
    
    
    @Override
    public void setCallback(final BubbleCallback listener) {
        this.listener = listener;
    }
    
    
    @Override
    public boolean a(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (this.listener == null) {
            return super.a(touchEvent, touchX, touchY);
        }
        return this.clickDetector.d(touchEvent);
    }
    
    
    @Override
    public int getType() {
        return BubbleType.fire.getId();
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        // Returns BOMB_ATTACHER rather than the DEFAULT_ATTACHER used by the plain, bomb, gold and
        // hive bubbles.
        return BubbleAttachHandler.BOMB_ATTACHER;
    }
    
    
    @Override
    public void onRemoved() {
    }
    
    
    @Override
    public boolean isSpecial() {
        return false;
    }
}
