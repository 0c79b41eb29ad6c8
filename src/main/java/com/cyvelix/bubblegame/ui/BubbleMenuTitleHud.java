/*
 * Title bar for the menu scene with money, energy and gold slots. Slot 1 starts at the current
 * energy, slots 0 and 1 and the settings button are added to the scene, and the left button is
 * given "left_button.png".
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.EnergyAndNotificationUtil;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;

public class BubbleMenuTitleHud extends BubbleTitleHud {

	private final Scene scene;

	public BubbleMenuTitleHud(Scene scene) {
		this.scene = scene;
	}

	public void updateValue(int value) {
		setSlotValue(1, value);
	}

	@Override
	protected void bindButton(AndButton3 button, String key) {
		// Sets only a normal image from key + ".png"; no pressed image is set here.
		button.setNormalImage(new Sprite(0, 0, buttonSize[0], buttonSize[1], loadTexture(key + ".png")));
	}

	@Override
	protected CurrencyType[] createTypes() {
		return new CurrencyType[] {
			CurrencyType.money,
			CurrencyType.energy,
			CurrencyType.gold
		};
	}

	@Override
	protected void setupSlots() {
		updateValue(EnergyAndNotificationUtil.getEnergy());
		scene.a(slots[0].getButton());
		scene.a(slots[1].getButton());

		// The right button's images are set directly because this class's bindButton would give it
		// no pressed image.
		rightButton.setNormalImage(new Sprite(0, 0, buttonSize[0], buttonSize[1], loadTexture("setting_normal.png")));
		rightButton.setPressedImage(new Sprite(0, 0, buttonSize[0], buttonSize[1], loadTexture("setting_press.png")));
		rightButton.setOnClickListener(new BubbleSettingClickListener(this));
		scene.a(rightButton);

		bindButton(leftButton, "left_button");
	}

}
