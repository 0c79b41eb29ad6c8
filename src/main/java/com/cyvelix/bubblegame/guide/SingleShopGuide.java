package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.PanelCallback;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.SinglePropShop;

/**
 * Offers one prop in the corner shop, with the prop's notice above it. The callback runs when the
 * prop is touched and is expected to close this guide; a tap anywhere else closes it too.
 */
public class SingleShopGuide extends GuideDialog {
	final SinglePropShop shop;
	private final SceneShowListener shopListener;

	public SingleShopGuide(BubbleGame game, PropType shopType, PanelCallback callback) {
		shop = new SinglePropShop(game);
		shop.setListener(callback);
		shopListener = new SingleShopGuideListener(this, shopType, game);

		// The prop's shop entity (190 x 307) sits in the bottom-right corner.
		TextNotice notice = new TextNotice(GuideText.valueOf(shopType.getKey()));
		notice.c((width - notice.getWidth()) / 2, height - 307 - notice.getHeight() - 20);
		c(notice);
		c(shop);
		setTouchAreaListener(new GuideTapListener(this));
	}

	/**
	 * Shows the guide, then opens the shop on the guide's own scene, so the prop can be touched.
	 */
	@Override
	public void show() {
		super.show();
		shopListener.onShow(BubbleApplication.getInstance().getSceneManager().getLeafScene());
	}
}
