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
	final GuideDialog[] guides = new GuideDialog[2];

	public BankShotAndExtendedAimGuide(BubbleGame game) {
		super(GuideText.bank_shot);
		guides[0] = this;
		guides[1] = new SingleShopGuide(game, PropType.extended_aim, new BankShotGuideListener(this));
	}

	@Override
	public void onCompleted() {
		guides[1].show();
	}
}
