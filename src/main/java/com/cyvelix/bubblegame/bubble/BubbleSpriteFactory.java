/*
 * Maps a bubble type id to a new sprite. Any type whose image is gold becomes a GoldBubble, each
 * listed special id gets its own class, and every other id becomes a CommonBubbleSprite.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleImage;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.ext.AndLog;

public class BubbleSpriteFactory {
    static Bubble create(final int type) {
        // The unknown-type check runs only when logging is enabled; otherwise a null from fromId
        // fails with a NullPointerException on the next line.
        if (AndLog.enabled && BubbleType.fromId(type) == null) {
            throw new RuntimeException("There is no bubble type for type " + type);
        }
        
        // The gold image check comes first, so a type with a gold image becomes a GoldBubble even
        // if its id equals one of the special ids.
        return BubbleType.fromId(type).getImageType() == BubbleImage.gold ? new GoldBubble(type) : type == BubbleType.bomb.getId() ? new BombBubble() : type == BubbleType.fire.getId() ? new FireBubble() : type == BubbleType.hive.getId() ? new HiveBubble() : type == BubbleType.laser
                .getId() ? new LaserBubble() : type == BubbleType.spawner.getId() ? new SpawnerBubble() : type == BubbleType.energy.getId() ? new EnergyBubble() : type == BubbleType.rainbow.getId() ? new RainbowBubble() : type == BubbleType.water.getId() ? new WaterBubble() : type == BubbleType.nut.getId() ? new NutBubble()
                : type == BubbleType.trap.getId() ? new TrapBubble() : type == BubbleType.money.getId() ? new MoneyBubble() : new CommonBubbleSprite(type);
    }
}
