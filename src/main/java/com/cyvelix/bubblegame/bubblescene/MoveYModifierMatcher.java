/*
 * Modifier matcher whose a returns true for any MoveYModifier, subclasses included because it
 * tests with instanceof, and false for every other modifier.
 */
package com.cyvelix.bubblegame.bubblescene;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.util.modifier.IModifier;

class MoveYModifierMatcher implements org.anddev.andengine.entity.modifier.c {

    final BubbleScene scene;
    
    MoveYModifierMatcher(BubbleScene scene) {
            
            this.scene = scene;
        
    }

    @Override
    public boolean a(IModifier pItem) {
            return pItem instanceof MoveYModifier;
    }

}
