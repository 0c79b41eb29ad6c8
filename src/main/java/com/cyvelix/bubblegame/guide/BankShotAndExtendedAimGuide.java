package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Explains the bank shot, then offers the extended aim prop.
 */
public class BankShotAndExtendedAimGuide extends GuideDialog {
	/**
	 * The bank shot notice (this guide) and the extended aim shop.
	 */
	final GuideDialog[] c = new GuideDialog[2];

	public BankShotAndExtendedAimGuide(BubbleGame game) {
		super(GuideText.bank_shot);
		c[0] = this;
		c[1] = new SingleShopGuide(game, PropType.extended_aim, new BankShotGuideListener(this));
	}

	@Override
	public void h() {
		c[1].show();
	}
}
