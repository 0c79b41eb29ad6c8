/*
 * Title bar for the game screen with money, score and gold slots. The left button is bound to the
 * pause action and the right button to the shop action. setupSlots sets slot 1 to 0 and adds slot
 * 0's button and both side buttons to the game's BubbleScene, so the game must already have its
 * scene when it runs.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.dialog.GamePropShopDialog;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;

public class BubbleGameTitleHud extends BubbleTitleHud {

	final BubbleGame game;

	GamePropShopDialog shopDialog;

	public BubbleGameTitleHud(BubbleGame game) {
		this.game = game;
	}
	
	private AndButton3.OnClickListener createPauseListener() {
		return new PauseGameClickListener(this);
	}
	
	private AndButton3.OnClickListener createShopListener() {
		return new ShopOpenClickListener(this);
	}

	public void updateValue(int value) {
		setSlotValue(1, value);
	}

	@Override
	protected void bindButton(AndButton3 button, String key) {
		// The key gets a suffix for each state; for example, "pause" loads "pause_normal.png" and
		// "pause_press.png".
		button.setNormalImage(new Sprite(0, 0, buttonSize[0], buttonSize[1], loadTexture(key + "_normal.png")));
		button.setPressedImage(new Sprite(0, 0, buttonSize[0], buttonSize[1], loadTexture(key + "_press.png")));
	}

	@Override
	protected CurrencyType[] createTypes() {
		return new CurrencyType[] {
			CurrencyType.money,
			CurrencyType.score,
			CurrencyType.gold
		};
	}

	@Override
	protected void setupSlots() {
		final BubbleScene scene = game.getBubbleScene();
		updateValue(0);
		bindButton(leftButton, "pause");
		bindButton(rightButton, "shop");
		
		scene.a(slots[0].getButton());

		leftButton.setOnClickListener(createPauseListener());
		rightButton.setOnClickListener(createShopListener());
		scene.a(leftButton);
		scene.a(rightButton);
	}
}
