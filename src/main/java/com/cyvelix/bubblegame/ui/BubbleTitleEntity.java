/*
 * Builds one title slot for a CurrencyType: a button whose images and click listener depend on the
 * type, plus a number label. setValue writes the label text and positions it with the offset
 * tables indexed by type.getValue(). For energy the text gets "/" and the full energy value
 * appended. Types other than money, score, gold and energy leave the button null.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleTitleEntity extends Entity {

	/**
	 * Rows are indexed by type.getValue(). A value outside 0..2 throws
	 * ArrayIndexOutOfBoundsException in setValue.
	 */
	public static final float[][] textOffsets = { { 72, 44 }, { 206, 40 },
			{ 98, 45 } };
	public static final float[][] iconOffsets = { { 132, 27 }, { 15, 25 },
			{ 60, 10 } };
	private final ImageStringEntity label;
	private final CurrencyType type;
	private AndButton3 button;

	public BubbleTitleEntity(CurrencyType type) {
		this.type = type;
		createButton();
		label = UIUtil.createScoreNumber();

		c(button);
		c(label);
	}

	private TextureRegion loadTexture(String key) {
		return BubbleApplication.getTextureRegion(key);
	}

	/**
	 * Energy reads "3/5" when value is 3 and getExtendFullEnergy() returns 5. Every other type
	 * shows the bare number.
	 */
	private String formatValue(int value) {
		if (type == CurrencyType.energy) {
			return new StringBuilder().append(value).append("/")
					.append(BubbleApplication.getInstance().getExtendFullEnergy())
					.toString();
		}

		return String.valueOf(value);
	}

	private void createButton() {
		// Only money and energy get pressed images and click listeners; score and gold get just a
		// normal image.
		if (type == CurrencyType.money) {
			button = new AndButton3(234, 88);
			button.setNormalImage(new Sprite(0, 0, 234, 88,
					loadTexture("money_title_normal.png")));
			button.setPressedImage(new Sprite(0, 0, 234, 88,
					loadTexture("money_title_press.png")));
			button.setOnClickListener(new TitleClickListener(this));
		} else if (type == CurrencyType.score) {
			button = new AndButton3(233, 76);
			button.setNormalImage(new Sprite(0, 0, 233, 76,
					loadTexture("score_title.png")));
		} else if (type == CurrencyType.gold) {
			button = new AndButton3(233, 64);
			button.setNormalImage(new Sprite(0, 0, 233, 64,
					loadTexture("gold_title.png")));
		} else if (type == CurrencyType.energy) {
			button = new AndButton3(233, 85);
			button.setNormalImage(new Sprite(0, 0, 233, 85,
					loadTexture("energy_title_normal.png")));
			button.setPressedImage(new Sprite(0, 0, 233, 85,
					loadTexture("energy_title_press.png")));
			button.setOnClickListener(new EnergyClickListener(this));
		} else {
			// Any other type leaves button null, and the constructor still passes it to c().
			button = null;
		}
	}

	public void setValue(int value) {
		label.setText(formatValue(value));

		int buttonIndex = type.getValue();

		// Placement runs after setText, so it uses the new text's b() and c(). x = iconOffsets +
		// (textOffsets - label.b()) / 2, and y likewise. For example, at index 1 with label.b() of
		// 40, x = 15 + (206 - 40) / 2 = 98.
		label.c(iconOffsets[buttonIndex][0]
				+ (textOffsets[buttonIndex][0] - label.b()) / 2,
				iconOffsets[buttonIndex][1]
						+ (textOffsets[buttonIndex][1] - label.c()) / 2);
	}

	public org.anddev.andengine.entity.scene.c getButton() {
		return button;
	}
}
