/*
 * Base for a top HUD row: a top bar, three BubbleTitleEntity slots whose types come from the
 * subclass's createTypes, and a left and a right AndButton3 at fixed positions. The constructor
 * calls the abstract createTypes, so a subclass's own field initializers have not run yet when it
 * executes. onShow asks for the current money through MoneyLoadListener, sets the right slot from
 * the "gold" preference, then calls setupSlots.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BubbleTitleHud extends Entity {

	private final Sprite topBar;
	protected final BubbleTitleEntity[] slots;
	public static final float[] slotPositions[] = { { 22, 0 }, { 263, 7 },
			{ 504, 19 } };
	public static final float[] buttonPositions = { -4, 665 };
	public static final float[] buttonSize = { 103, 71 };

	protected final AndButton3 leftButton;
	protected final AndButton3 rightButton;

	public BubbleTitleHud() {
		// Fixed at 3, so createTypes must return at least 3 types; slotPositions has exactly 3
		// rows.
		slots = new BubbleTitleEntity[3];
		topBar = new Sprite(0, 0, 768, 25, loadTexture("title_top.png"));

		c(topBar);

		CurrencyType[] types = createTypes();
		for (int i = 0; i < slots.length; ++i) {
			slots[i] = new BubbleTitleEntity(types[i]);
			slots[i].c(slotPositions[i][0], slotPositions[i][1]);
			c(slots[i]);
		}

		this.leftButton = new AndButton3(buttonSize[0], buttonSize[1]);
		// Both buttons share y 16 and differ only in x.
		leftButton.c(buttonPositions[0], 16);
		this.rightButton = new AndButton3(buttonSize[0], buttonSize[1]);
		rightButton.c(buttonPositions[1], 16);

		c(leftButton);
		c(rightButton);
	}

	protected TextureRegion loadTexture(String key) {
		return BubbleApplication.getTextureRegion(key);
	}

	/**
	 * Index 0 is the left slot and 2 the right; the middle slot, 1, is reached only through this
	 * method.
	 */
	protected void setSlotValue(int index, int value) {
		slots[index].setValue(value);
	}

	protected abstract void bindButton(AndButton3 button, String key);

	public void setLeftValue(int value) {
		setSlotValue(0, value);
	}

	protected abstract CurrencyType[] createTypes();

	protected abstract void setupSlots();

	public void setRightValue(int value) {
		setSlotValue(2, value);
	}

	public void onShow() {
		// The money value is delivered through MoneyLoadListener, which holds this HUD.
		BillingFacade.getInstance().getCurrentMoney(
				new MoneyLoadListener(this));
		setRightValue(BubbleApplication.getInstance().getIntPref("gold"));
		setupSlots();
	}
}
