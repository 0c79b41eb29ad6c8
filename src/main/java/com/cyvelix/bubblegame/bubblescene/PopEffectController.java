/*
 * Turns board events into sounds and banner sprites. Six banner sprites are built once in the
 * constructor and handed to game.showEffect whenever a size band is reached, for popped and
 * falling groups alike. Fired and falling lists also go through checkGoodJob, which may mark the
 * game and show the good-job panel.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

import java.util.Arrays;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.game.SoundLoader;

public class PopEffectController extends BubbleEventDispatcher.BubbleEventAdapter {
    
    private final Sprite bigPopSprite;
    private final Sprite amazingPopSprite;
    private final Sprite megaPopSprite;
    private final Sprite bigDropSprite;
    private final Sprite amazingDropSprite;
    private final Sprite megaDropSprite;
    private BubbleGame game;

    public PopEffectController(BubbleGame game) {
        this.game = game;
        bigPopSprite = new Sprite(0, 0, 287f, 86f, BubbleApplication.getTextureRegion("big_pop.png"));
        amazingPopSprite = new Sprite(0, 0, 478f, 86f, BubbleApplication.getTextureRegion("amazing_pop.png"));
        megaPopSprite = new Sprite(0, 0, 359f, 86f, BubbleApplication.getTextureRegion("mega_pop.png"));
        bigDropSprite = new Sprite(0, 0, 340.0f, 86.0f, BubbleApplication.getTextureRegion("big_drop.png"));
        amazingDropSprite = new Sprite(0, 0, 531, 86, BubbleApplication.getTextureRegion("amazing_drop.png"));
        megaDropSprite = new Sprite(0, 0, 412, 88, BubbleApplication.getTextureRegion("mega_drop.png"));
    }
    
    private SoundLoader getSoundLoader() {
        return BubbleApplication.getInstance().getSoundLoader();
    }
    
    private void checkGoodJob(int[] pFallingBubbles) {
        if (AndLog.enabled) {
            AndLog.debug("PopEffectController", "check and show good job! pFallingBubbles = " + Arrays.toString(pFallingBubbles));
        }
        
        // Counts the listed cells whose current map type is nut. The game is marked and the panel
        // shown only when that count is above 0 and below the threshold. With a threshold of 3,
        // one or two nuts show it, and none or three do not.
        int threshold = game.getGoodJobThreshold();
        int known = 0;
        
        for (int index : pFallingBubbles) {
            
            if (game.getAlgorithm().getBubbleTypeAt(index) == BubbleType.nut.getId()) {
                ++known;
            }
        }
        
        if (known > 0 && known < threshold) {
            
            game.markGoodJobShown();
            game.getBubbleScene().showGoodJob(null, 0.5f, 1.2f, 0.3f);
        }
    }
    
    @Override
    public void launchBubble(int pNextType, float pAngle) {
        // Only the fire type gets its own launch sound; pAngle makes no difference.
        if (pNextType == BubbleType.fire.getId()) {
            getSoundLoader().playSoundOnce("fire_bubble_launching.ogg");
        } else {
            getSoundLoader().playSoundOnce("throwing_bubble.ogg");
        }
    }

    @Override
    public void onShotDone(int cell, int type) {
        getSoundLoader().playSoundOnce("bubble_stick.ogg");
    }

    @Override
    public void onBubbleEliminated(int[] pEliminatedBubbles) {
        String sound = "bubble_pop.ogg";

        // Bands by count: under 6 gives a plain pop and no banner, 6–8 a large pop with the big
        // banner, 9–14 a huge pop with the amazing banner, and 15 or more a huge pop with the mega
        // banner. For example, 10 popped bubbles give huge_pop.ogg and the amazing banner.
        if (pEliminatedBubbles.length < 6) {
            sound = "bubble_pop.ogg";
        } else if (pEliminatedBubbles.length < 9) {
            sound = "large_pop.ogg";
            game.showEffect(bigPopSprite);
        } else if (pEliminatedBubbles.length < 15) {
            sound = "huge_pop.ogg";
            game.showEffect(amazingPopSprite);
        } else {
            sound = "huge_pop.ogg";
            game.showEffect(megaPopSprite);
        }

        getSoundLoader().playSoundOnce(sound);
    }

    @Override
    public void onBubbleFired(int[] pEliminatedBubbles, float pAngle) {
        // A fired bubble shows no banner and plays no sound here; its list only feeds the good-job
        // check.
        this.checkGoodJob(pEliminatedBubbles);
    }
    
    @Override
    public void onBubbleFalling(int[] pFallingBubbles, boolean wasFire) {
        super.onBubbleFalling(pFallingBubbles, wasFire);
        
        // Uses the same 6, 9 and 15 bounds as popping, but with the drop banners and no sound;
        // under 6 falling bubbles show nothing. The adapter's own handling runs before this.
        if (pFallingBubbles.length >= 6) {
            
            if (pFallingBubbles.length < 9) {
                game.showEffect(bigDropSprite);
            } else if (pFallingBubbles.length < 15) {
                game.showEffect(amazingDropSprite);
            } else {
                game.showEffect(megaDropSprite);
            }
        }
        
        this.checkGoodJob(pFallingBubbles);
    }
}
