/*
 * Builds a 250 by 250 panel from a background sprite and an animated gift-bag sprite. The
 * background gets a looping rotation, both sprites are registered as touch areas, and only the
 * gift bag receives a HappyPlayTouchListener, which is given this panel and the BubbleMapScene.
 * The gift-bag animation starts from the constructor through startAnimation, which stays
 * package-visible and hands a HappyPlayAnimationListener this panel.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationAtModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndviewContainer;

public class HappyPlayPanel extends AndviewContainer {
	final String tag = HappyPlayPanel.class.getSimpleName();
	private Sprite bgSprite;
	private AnimatedSprite giftBagSprite;

	public HappyPlayPanel(BubbleMapScene bubbleMapScene) {
		super(250, 250);
		if (AndLog.enabled) {
			AndLog.debug(tag, "happy play panel ");
		}

		bgSprite = new Sprite(0, 0, 250, 250, BubbleApplication.getTextureRegion("gift_bag_bg.png"));
		addBgLightEffect(bgSprite);

		giftBagSprite = new AnimatedSprite(38, 8, 100, 120, BubbleApplication
		        .getTiledTexture("bubblemapscen_gift_bag.png", 4, 2));

		giftBagSprite.c((bgSprite.b()-giftBagSprite.b())/2, (bgSprite.c()-giftBagSprite.c())/2)	;	
		registerTouchArea(bgSprite);
		registerTouchArea(giftBagSprite);
		giftBagSprite.a(new HappyPlayTouchListener(this, bubbleMapScene));
		
		startAnimation();

		c(bgSprite);
		c(giftBagSprite);

	}

	private void addBgLightEffect(Sprite bgSprite) {
		if (AndLog.enabled) {
			AndLog.debug(tag, "背景的光效");
		}
		// Each loop turns the sprite from 0 to 360 degrees over 4 seconds about the point found by
		// halving two of its own values; a LoopEntityModifier given no count repeats without end.
		bgSprite.a(new LoopEntityModifier(new ParallelEntityModifier(new RotationAtModifier(4, 0, 360, bgSprite.b() / 2, bgSprite.c() / 2))));
	}

	final void startAnimation() {
		giftBagSprite.a(80,false,new HappyPlayAnimationListener(this));
	}
}
