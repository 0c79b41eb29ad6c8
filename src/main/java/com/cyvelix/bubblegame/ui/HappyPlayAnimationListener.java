/*
 * Callback taking an AnimatedSprite that hands the HappyPlayPanel a one-second DelayModifier
 * through the panel's a method. When that modifier finishes, ModifierFinishListener calls the
 * panel's startAnimation.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

class HappyPlayAnimationListener implements org.anddev.andengine.entity.sprite.a {

	final HappyPlayPanel panel;

	HappyPlayAnimationListener(HappyPlayPanel panel) {
		this.panel = panel;
	}

	@Override
	public void a(AnimatedSprite pAnimatedSprite) {
		panel.a(new DelayModifier(1, new ModifierFinishListener(this)));
	}

}
