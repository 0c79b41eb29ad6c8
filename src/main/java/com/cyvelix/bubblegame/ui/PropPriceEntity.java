/*
 * Shows a currency icon on a 188 by 68 background, held in iconContainer, plus a price text that
 * starts empty. setPrice only rewrites the text when the currency is unchanged; otherwise it
 * queues a SpriteRemovalTask for the old icon sprite on the engine, builds one for the new
 * currency and adds it to iconContainer before writing the text.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.StringImages;

public class PropPriceEntity extends Entity {
	private Currency priceType;
	private Sprite typeSprite;
	private final StringImages priceText;
	private final float iconOffsetX = 13;
	final Entity iconContainer = new Entity();

	public PropPriceEntity(Currency priceType) {
		super();
		this.priceType = priceType;
		this.typeSprite = createTypeSprite();
		this.priceText = StringManager.createPriceText("");

		iconContainer.c(typeSprite);
		c(iconContainer);
		c(priceText);
	}

	private Sprite createTypeSprite() {
		Sprite bg = new Sprite(0, 0, 188, 68, BubbleApplication
		        .getTextureRegion("price_type_bg.png"));
		Sprite typeSprite = null;

		// Only gold, money and rmb have icons; any other value, null included, leaves typeSprite
		// null and the next line throws NullPointerException.
		if (priceType == Currency.gold) {
			typeSprite = new Sprite(0, 0, 45, 46, BubbleApplication
			        .getTextureRegion("price_type_gold.png"));
		} else if (priceType == Currency.money) {
			typeSprite = new Sprite(0, 0, 58, 67, BubbleApplication
			        .getTextureRegion("price_type_money.png"));
		} else if (priceType == Currency.rmb) {
			typeSprite = new Sprite(0, 0, 58, 67, BubbleApplication
			        .getTextureRegion("price_type_rmb.png"));
		}

		typeSprite.c(iconOffsetX, (bg.c() - typeSprite.c()) / 2);
		bg.c(typeSprite);
		return bg;
	}

	private void updatePriceText(float price) {
		// Examples: 0 shows the shop_free string, 5.0 shows "5" and 2.5 shows "2.5".
		if (price == 0) {
			priceText.setText(BubbleApplication.getInstance().getString(
			        R.string.shop_free));
		} else if (price == (int) price) {
			priceText.setText(String.valueOf((int) price));
		} else {
			priceText.setText(String.valueOf(price));
		}
		// 188 and 68 repeat the background size used in createTypeSprite and returned by getWidth
		// and getHeight, so they must change together.
		priceText.c((188 - priceText.b()) / 2, (68 - priceText.c()) / 2);
	}

	public void setPrice(Currency priceType, float price) {
		if (this.priceType == priceType) {
			updatePriceText(price);
		} else {
			this.priceType = priceType;
			// The old reference goes to the removal task before typeSprite is reassigned.
			Sprite oldTypeSprite = typeSprite; // 记录旧的sprite用于删除
			BubbleApplication.getInstance().getEngine().a(
			        new SpriteRemovalTask(this, oldTypeSprite));
			typeSprite = createTypeSprite();
			iconContainer.c(typeSprite);
			updatePriceText(price);
		}
	}

	public float getWidth() {
		return 188;
	}

	public float getHeight() {
		return 68;
	}

	@Override
	public void c(float pY) {
		for (int i = 0; i < typeSprite.M(); i++)
			typeSprite.f(i).c(pY);

		typeSprite.c(pY);
		priceText.c(pY);
		super.c(pY);
	}

}
