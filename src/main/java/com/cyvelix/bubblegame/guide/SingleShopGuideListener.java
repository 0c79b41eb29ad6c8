package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.AndLog;

class SingleShopGuideListener implements SceneShowListener {
	final SingleShopGuide guide;
	private final PropType shopType;
	private final BubbleGame game;
	SingleShopGuideListener(SingleShopGuide guide, PropType shopType, BubbleGame game) {
		this.guide = guide;
		this.shopType = shopType;
		this.game = game;
	}
	@Override
	public void onShow(Scene scene) {
		// The log line is written only while AndLog.enabled is set.
		if (AndLog.enabled) {
			AndLog.debug(SingleShopGuide.class.getSimpleName(), "onShow ... show dialog");
		}
		// Opens on the shown scene with gold as the currency and game.getLevel() as the next argument.
		// The trailing 0 and false are fixed.
		guide.shop.show(scene, shopType, Currency.gold, game.getLevel(), 0, false);
	}
}
