/*
 * Sprite for any bubble type id without a dedicated class, textured from bubble plus the id plus
 * .png. Placing, hitting and removing it do nothing, and update plays the nudge from BubbleUtil.
 * Once a callback is set, touches go through a click detector with CommonBubbleClickListener. The
 * reset override clears the callback, so a sprite that is recycled and reused falls back to the
 * base touch handling until it gets a new callback.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class CommonBubbleSprite extends BaseSprite implements Bubble {
    private final int     type;
    
    BubbleCallback        listener;
    private ClickDetector clickDetector = new ClickDetector(new CommonBubbleClickListener(this));
    
    public CommonBubbleSprite(final int type) {
        // The texture name is built from the id; for example, type 4 loads bubble4.png.
        super(0f, 0f, 62.0F, 62.0F, BubbleApplication.getInstance().getTextureLoader().getRegion("bubble" + type + ".png"));
        this.type = type;
        
        this.d(false);
    }
    
    
    @Override
    public void update(final double radian) {
        BubbleUtil.playAvoidAnimation(this, radian);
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
        return this.type;
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        return BubbleAttachHandler.DEFAULT_ATTACHER;
    }
    
    
    @Override
    public void onRemoved() {
        
    }
    
    
    @Override
    public boolean isSpecial() {
        // Reports itself as special, as GoldBubble does, while the bomb, energy, fire, hive and
        // laser bubbles report false.
        return true;
    }
    
    
    @Override
    public void l_() {
        super.l_();
        
        // Clearing the callback on reset routes touches back to the base sprite until a new
        // callback is set.
        this.listener = null;
    }
}
