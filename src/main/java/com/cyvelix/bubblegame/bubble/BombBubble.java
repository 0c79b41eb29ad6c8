/*
 * Bomb bubble that counts down from 3 each time it is hit, showing a different frame pair of its
 * six-frame strip for each count. When the count reaches zero it plays an explosion and a sound,
 * removes its adjacent bubbles and then itself, and asks the game to update and check its state.
 * onPlaced must have stored the board index first, because the explosion position and the removals
 * use it. onRemoved steps the count back for undo, and the reset override restores the count to 3
 * so a pooled bomb starts fresh.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class BombBubble extends AnimatedSprite implements Bubble {
    /**
     * One entry per frame of each two-frame animation pair.
     */
    private static final long[] FRAME_DURATIONS = new long[] { 100, 100 };
    
    BubbleCallback              listener;
    /**
     * Stays -1 until onPlaced stores the board index; onHit reads it for the explosion position,
     * the adjacent cells and its own removal.
     */
    private int                 index                  = -1;
    private ClickDetector       clickDetector          = new ClickDetector(new BombClickListener(this));
    private final NumberEntity  countDown              = UIUtil.createScoreNumber();
    
    public BombBubble() {
        super(0.0F, 0.0F, 62.0F, 62.0F, BubbleApplication.getInstance().getTextureLoader().getTiledRegion("bomb.png", 6, 1));
        resetCountDown();
        
        playAnimation(3);
    }
    
    
    /**
     * Maps the count to a frame pair: 3 gives frames 0 and 1, 2 gives 2 and 3, and 1 gives 4 and
     * 5; any other count leaves the current animation running.
     */
    private void playAnimation(final int count) {
        if (count == 3) {
            this.a(BombBubble.FRAME_DURATIONS, 0, 1, true);
        } else if (count == 2) {
            this.a(BombBubble.FRAME_DURATIONS, 2, 3, true);
        } else if (count == 1) {
            this.a(BombBubble.FRAME_DURATIONS, 4, 5, true);
        }
    }
    
    
    private void resetCountDown() {
        this.c(this.countDown);
        this.countDown.b(false);
        this.countDown.setNumber(3L);
    }
    
    
    @Override
    public void update(final double radian) {
        BubbleUtil.playAvoidAnimation(this, radian);
    }
    
    
    @Override
    public void onPlaced(final BubbleGame game, final int index) {
        AndLog.debug("BombBubble", "on bubble attached!mCountDown=" + this.countDown.getNumber());
        
        this.index = index;
        
        this.countDown.b(true);
    }
    
    
    @Override
    public void onHit(final BubbleGame game, final int cell, final int type, final int[] neighbours, final int[] neighbourTypes, final int hitCell) {
        // Each hit lowers the count by one; for example, 3 becomes 2 and the animation switches,
        // while 1 becomes 0 and the bomb goes off.
        final int countDownI = (int) this.countDown.getNumber() - 1;
        
        AndLog.debug("BombBubble", "set count down to " + countDownI);
        
        this.countDown.setNumber(countDownI);
        this.countDown.b(true);
        
        if (countDownI <= 0) {
            AndLog.debug("BombBubble", "Bombbbbbbbbbbbbbbbbbbbbbbbbbb!index=" + this.index);
            
            final float x = game.getAlgorithm().getBubbleX(this.index);
            final float y = game.getAlgorithm().getBubbleY(this.index);
            
            game.getBubbleScene().getFireExplosion().playExplosion(x, y);
            
            final int[] crossNeighbors = game.getAlgorithm().getAdjacentBubbles(this.index);
            
            BubbleApplication.getInstance().getSoundLoader().playSoundOnce("powerup_bomb.ogg");
            
            // The neighbours are removed before the bomb's own cell, and the board is updated and
            // checked only after both removals.
            game.removeBubbles(crossNeighbors, false);
            
            game.removeBubble(this.index);
            game.updateBubbles(false);
            
            game.checkState();
        } else {
            this.playAnimation(countDownI);
        }
    }
    
    
    @Override
    public void setCallback(final BubbleCallback listener) {
        this.listener = listener;
    }
    
    
    /**
     * Once a callback is set, touches go to the click detector instead of the base sprite's
     * handling.
     */
    @Override
    public boolean a(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (this.listener == null) {
            return super.a(touchEvent, touchX, touchY);
        }
        return this.clickDetector.d(touchEvent);
    }
    
    
    @Override
    public int getType() {
        return BubbleType.bomb.getId();
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        return BubbleAttachHandler.DEFAULT_ATTACHER;
    }
    
    
    @Override
    public void onRemoved() {
        if (AndLog.enabled) {
            AndLog.debug("BombBubble", "undo...");
        }
        
        // Undo moves the count back up: 1 becomes 2, 2 becomes 3, 3 wraps to 1, and any value that
        // would pass 3 after incrementing is capped at 3.
        int v = (int) this.countDown.getNumber();
        if (v == 3) {
            v = 1;
        } else {
            v++;
            if (v > 3) {
                v = 3;
            }
        }
        
        this.countDown.setNumber(v);
        
        this.playAnimation(v);
    }
    
    
    @Override
    public boolean isSpecial() {
        return false;
    }
    
    
    @Override
    public void l_() {
        AndLog.debug("BombBubble", "reset!");
        // The base reset runs first, then the count goes back to 3 with the first frame pair.
        super.l_();
        this.resetCountDown();
        this.playAnimation(3);
    }
}
