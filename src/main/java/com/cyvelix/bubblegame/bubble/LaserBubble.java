/*
 * Laser bubble drawn from a seven-frame tiled texture. It does nothing on update, placement, hit
 * or removal, and it returns null instead of an attach handler. Once a callback is set, touches go
 * through a click detector with LaserBubbleClickListener; otherwise they go to the base sprite. It
 * has no reset override, so its callback is kept when it is reused.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class LaserBubble extends AnimatedSprite implements Bubble {
    BubbleCallback        listener;
    private ClickDetector clickDetector = new ClickDetector(new LaserBubbleClickListener(this));
    
    public LaserBubble() {
        super(0, 0, 62.0F, 62.0F, BubbleApplication.getTiledTexture("laser_bubble.png", 7, 1));
        this.a(40L, true);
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
        return BubbleType.laser.getId();
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        // Returns no attach handler, as EnergyBubble does, so callers must handle null.
        return null;
    }
    
    
    @Override
    public void onRemoved() {
    }
    
    
    @Override
    public boolean isSpecial() {
        // Reports itself as not special, like the bomb, energy, fire and hive bubbles.
        return false;
    }
}
