/*
 * Energy bubble drawn as an air bubble with an energy icon added as a child. It does nothing on
 * update, placement, hit or removal, ignores any callback so it has no click handling, and returns
 * null instead of an attach handler. The reset override runs the icon setup again after the base
 * reset.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;

import org.anddev.andengine.entity.sprite.Sprite;

public class EnergyBubble extends Sprite implements Bubble {
    private final Sprite icon = new Sprite(0, 0, 51, 79, BubbleApplication.getTextureRegion("energy.png"));
    
    public EnergyBubble() {
        super(0f, 0f, 62.0F, 62.0F, BubbleApplication.getTextureRegion("air_bubble.png"));
        this.initIcon();
    }
    
    
    private void initIcon() {
        this.icon.f(0.7f);
        // Offsets the icon by half the difference between the bubble's and the icon's b() and c()
        // values, computed after f(0.7f) has been applied to the icon.
        this.icon.c((this.b() - this.icon.b()) / 2, (this.c() - this.icon.c()) / 2);
        this.c(this.icon);
    }
    
    
    @Override
    public void update(final double radian) {
    }
    
    
    @Override
    public void onPlaced(final BubbleGame game, final int index) {
    }
    
    
    @Override
    public void onHit(final BubbleGame game, final int cell, final int type, final int[] neighbours, final int[] neighbourTypes, final int hitCell) {
        // energy bubble doesn't need any effect on hit
    }
    
    
    @Override
    public void setCallback(final BubbleCallback callback) {
        // energy bubbles ignore the callback
    }
    
    
    @Override
    public int getType() {
        return BubbleType.energy.getId();
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        // Returns no attach handler, unlike the DEFAULT_ATTACHER used by the plain, bomb, gold and
        // hive bubbles, so callers must handle null.
        return null;
    }
    
    
    @Override
    public void onRemoved() {
    }
    
    
    @Override
    public boolean isSpecial() {
        return false;
    }
    
    
    @Override
    public void l_() {
        super.l_();
        this.initIcon();
    }
}
