/*
 * A purchasable money pack tile: a background showing the pack's money count, an optional
 * first-charge badge, and an rmb price below it. width and height cover both parts stacked
 * vertically. Touches go to the listener supplied by the caller, and onBuy queues a BuyMoneyTask
 * on the engine.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.TouchAreaListener;

public class BuyMoneyEntity extends AndviewContainer { 
	
	Sprite firstChargeBadge;
	private final Sprite background;
	private final PropPriceEntity price;
	
	public BuyMoneyEntity(BuyMoneyType buyMoneyType, TouchAreaListener buyListener) {
		this.background = createBackground(buyMoneyType);
		price = new PropPriceEntity(Currency.rmb);
		price.setPrice(Currency.rmb, buyMoneyType.getPrice());
		
		// width takes the larger of background.b() and price.getWidth(); height adds
		// background.c() to price.getHeight().
		width = Math.max(background.b(), price.getWidth());
		height = background.c() + price.getHeight();
		
		//计算坐标
		background.c((b() - background.b()) / 2, 0);
		price.c((b() - background.b()) / 2 , background.c());
		
		c(background);
		c(price);
		
		setTouchAreaListener(buyListener);
    }

	private Sprite createBackground(BuyMoneyType buyMoneyType) {
		Sprite background = new Sprite(0, 0, 190, 239, BubbleApplication.getTextureRegion("buy_money_bg.png"));
		int gemNum = buyMoneyType.getMoneyCount();
		BuyMoneyLabel gemLabel = new BuyMoneyLabel(this, gemNum);
		gemLabel.c((background.b() - gemLabel.getWidth()) / 2, 150);
		background.c(gemLabel);
		
		//是否首充
		if (BubbleApplication.getInstance().isFirstCharge() && gemNum > 0) {
			firstChargeBadge = new Sprite(0, 0, 167, 103, BubbleApplication.getTextureRegion("first_charge.png"));
			firstChargeBadge.c((background.b() - firstChargeBadge.b()) / 2, (background.c() - firstChargeBadge.c()) / 2);
			background.c(firstChargeBadge);
		}
		
		return background;
	}

	public void onBuy() {
		// The purchase is queued on the engine as a task rather than run inline.
		BubbleApplication.getInstance().getEngine().a(new BuyMoneyTask(this));
	}
}
