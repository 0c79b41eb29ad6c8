/*
 * Gold bubble used for every type id whose image is gold, drawn from a 4 by 2 tiled texture chosen
 * by the id. Placement, hit and removal do nothing, and update plays the nudge from BubbleUtil.
 * Once a callback is set, touches go to a click detector with GoldBubbleClickListener. It reports
 * itself as special and, having no reset override, keeps its callback across reuse.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class GoldBubble extends AnimatedSprite implements Bubble {
    private final int type;
    
    BubbleCallback        listener;
    private ClickDetector clickDetector = new ClickDetector(new GoldBubbleClickListener(this));
    
    public GoldBubble(final int type) {
        // textureName is static because it has to run inside the super call, before the instance
        // is set up.
        super(0.0F, 0.0F, 62.0F, 62.0F, BubbleApplication.getTiledTexture(GoldBubble.textureName(type), 4, 2));
        
        this.type = type;
        
        this.a(80L, true);
    }
    
    
    private static final String textureName(final int type) {
        // The file number is the id minus 30; for example, type 31 loads gold_bubble_1.png and
        // type 35 loads gold_bubble_5.png.
        return "gold_bubble_" + (type - 30) + ".png";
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
        return true;
    }
}
