/*
 * Plays a short nudge that moves the bubble 5 units from its current position along the given
 * angle in radians over 0.1 seconds; BubbleMoveModifier receives the endpoints in reverse order.
 */
package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.util.MathUtils;

public class BubbleUtil {
    public static final void playAvoidAnimation(final Bubble bubble, final double radian) {
        if (AndLog.enabled) {
            AndLog.debug("BubbleUtil", "avoid animation .radian(degree)=" + MathUtils.a((float) radian));
        }
        
        final float fromX = bubble.G();
        final float fromY = bubble.H();
        // For radian 0 the target lies 5 units along x with y unchanged; for π/2 it lies 5 units
        // along y with x unchanged.
        final float toX = fromX + (float) (5 * Math.cos(radian));
        final float toY = fromY + (float) (5 * Math.sin(radian));
        
        final org.anddev.andengine.util.modifier.a.h easing = org.anddev.andengine.util.modifier.a.h.a();
        bubble.a(new MoveModifier(0.1f, fromX, toX, fromY, toY, new BubbleMoveModifier(bubble, toX, fromX, toY, fromY, easing), easing));
    }
}
