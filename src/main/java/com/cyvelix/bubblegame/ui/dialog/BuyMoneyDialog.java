/*
 * Shop dialog that lays the given BuyMoneyEntity items into a TableContainer, centred by b() and
 * placed against tableY = 983, and adds a badge sprite at y 270 only when gold is true.
 * refreshEntities calls onBuy on every entity.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.layout.TableContainer;

public class BuyMoneyDialog extends ShopDialog {
	private final BuyMoneyEntity[] entities;

	private final TableContainer table;

	private final float tableY = 983;

	private final float badgeY = 270;

	public BuyMoneyDialog(BuyMoneyEntity[] entities, boolean gold) {
		this.entities = entities;

		table = new TableContainer(3, 40, 4);

		// Items go in array order, and an empty array leaves the table empty.
		for (int i = 0; i < entities.length; i++) {
			table.addItem(entities[i], true);
		}

		table.c((b() - table.b()) / 2, tableY - table.c());

		registerTouchArea(table);

		c(table);

		if (gold) {
			createAlipayBadge();
		}
	}

	private void createAlipayBadge() {
		Sprite badge = new Sprite(0, 0, 226, 48, BubbleApplication.getTextureRegion("zhifubao_charge.png"));

		badge.c((b() - badge.b()) / 2, badgeY);

		c(badge);
	}

	public void refreshEntities() {
		for (int i = 0; i < entities.length; i++) {
			entities[i].onBuy();
		}
	}

	@Override
	protected TouchClickListener createCloseListener() {
		return new BuyMoneyCloseListener(this);
	}
}
