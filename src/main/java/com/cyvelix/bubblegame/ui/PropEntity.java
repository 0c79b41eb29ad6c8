/*
 * Base view for a buyable prop: a 190 by 239 background carrying the prop's label image, with a
 * PropPriceEntity beneath it. Currency and price come from a PropPriceManager chosen in the
 * constructor, each asked with the level and getOwnedCount(), which subclasses supply. The
 * constructor only sets the currency icon; the price text appears once updatePrice is called.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.NormalPropPriceManager;
import com.cyvelix.bubblegame.prop.PropPriceManager;
import com.cyvelix.bubblegame.prop.SpecialPropPriceManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;

public abstract class PropEntity extends AndviewContainer {
	private final Sprite bgSprite;
	private final PropPriceEntity priceEntity;
	private final int level;
	protected final PropType propType;
	protected final PropPriceManager priceManager;

	public PropEntity(PropType propType, int level) {
        // Passes -1 as specialLevel, so this path always uses normal pricing.
        this(propType.getCurrency(),propType, level, -1);
	}
    /**
     * 创建道具
     * @param currency 特殊道具的货币类型
     * @param propType 道具的类型
     * @param level  道具的等级，大于 5 时使用道具类型的货币，否则使用金币
     * @param specialLevel 为 -1 时按普通道具定价，否则按特殊道具定价
     */
	public PropEntity(Currency currency,PropType propType, int level,int specialLevel) {
		// Example: level 5 is priced in gold and level 6 in the prop type's currency; the currency
		// argument is used only for special pricing.
		if (specialLevel == -1) {
			Currency priceType = level > 5 ? propType.getCurrency()
					: Currency.gold;
			this.priceManager = new NormalPropPriceManager(priceType, propType);
		} else {
			this.priceManager = new SpecialPropPriceManager(currency, propType, specialLevel);
		}
		this.propType = propType;
		this.level = level;
		// priceManager and level are assigned above because the next line's getPriceType reads
		// both, and it calls getOwnedCount before any subclass constructor body has run.
		this.bgSprite = createPropSprite(propType);
		this.priceEntity = new PropPriceEntity(getPriceType());
		priceEntity.c((bgSprite.b() - priceEntity.getWidth()) / 2,
		        bgSprite.c());

		c(bgSprite);
		c(priceEntity);
		width = bgSprite.b();
		height = bgSprite.c() + priceEntity.getHeight();
	}

	private Sprite createPropSprite(PropType propType) {
		Sprite propSprite = new Sprite(0, 0, 190, 239,
		        BubbleApplication.getTextureRegion(propType.getKey() + "_bg.png"));
		Sprite propStr = new Sprite(0, 0, BubbleApplication
		        .getTextureRegion(propType.getKey() + "_str.png"));
		propStr.c((propSprite.b() - propStr.b()) / 2, 140);
		propSprite.c(propStr);
		return propSprite;
	}

	@Override
	public void c(float pY) {
		bgSprite.c(pY);
		for (int i = 0; i < bgSprite.M(); i++) {
			bgSprite.f(i).c(pY);
		}
		priceEntity.c(pY);
		super.c(pY);
	}

	public void dim() {
		bgSprite.a(0.3f, 0.3f, 0.3f);
	}

	public void updatePrice() {
		priceEntity.setPrice(getPriceType(), getPrice());
	}

	public PropType getPropType() {
		return propType;
	}

	public Currency getPriceType() {
		return priceManager.getCurrency(level, getOwnedCount());
	}

	public int getPrice() {
		return priceManager.getPrice(level, getOwnedCount());
	}

	/**
	 * @return 拥有该道具的数目 in game , the count is the prop count, out of game , the count is 0
	 */
	public abstract int getOwnedCount();
}
