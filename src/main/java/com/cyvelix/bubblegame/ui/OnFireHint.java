/*
 * Shows a 251 by 184 background, a score-style counter and one FireBubble per BUBBLE_POSITIONS
 * row; setCount feeds the counter, and setActiveBubbles passes true to the first count bubbles and
 * false to the rest.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.FireBubble;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;

public class OnFireHint extends Entity {
	private static final float[][] BUBBLE_POSITIONS = { { 30, 100 },
			{ 100, 100 }, { 170, 100 } };

	private final Bubble[] fireBubbles = new Bubble[BUBBLE_POSITIONS.length];
	private final Sprite background = new Sprite(0, 0, 251, 184,
			BubbleApplication.getTextureRegion("fire_hint_bg.png"));
	private final NumberEntity counter = UIUtil.createScoreNumber();

	public OnFireHint() {
		for (int i = 0; i < fireBubbles.length; i++) {
			fireBubbles[i] = new FireBubble();
		}

		c(background);

		counter.c(190, 30);
		c(counter);

		for (int i = 0; i < fireBubbles.length; i++) {
			fireBubbles[i].c(BUBBLE_POSITIONS[i][0], BUBBLE_POSITIONS[i][1]);
			c(fireBubbles[i]);
		}
	}

	public void setCount(int count) {
		counter.setNumber(count);
	}

	public void setActiveBubbles(int count) {
		for (int i = 0; i < fireBubbles.length; i++) {
			// With count 2, bubbles 0 and 1 get true and bubble 2 gets false; 0 or less gives all
			// false, and 4 or more gives all true.
			if (i < count) {
				fireBubbles[i].b(true);
			} else {
				fireBubbles[i].b(false);
			}
		}
	}
}
