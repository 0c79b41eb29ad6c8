package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.HiveBubble;
import com.cyvelix.bubblegame.bubble.SpawnerBubble;
import com.cyvelix.bubblegame.state.OnFireState;
import com.cyvelix.bubblegame.state.ScrollingLevelState;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.HashMap;

/**
 * Props bought for one level: the purchase against the player's gold or money, and their effect on
 * the game.
 */
public class PropManager {
	/** Shots the extra_bubbles prop adds. */
	private static final int EXTRA_BUBBLE_COUNT = 5;
	/** Spin points the speed_slot prop adds: a whole spin bar. */
	private static final int FULL_SPIN_BAR = 1000;

	private final int level;
	private final HashMap<PropType, Integer> propCounts = new HashMap<PropType, Integer>();

	public PropManager(int level) {
		this.level = level;
	}

	/**
	 * Levels 1 to 5 cost no energy; their map icons carry no energy flag.
	 */
	public boolean canPlayWithoutEnergy() {
		return level <= 5;
	}

	public int getPropCount(PropType propType) {
		Integer count = propCounts.get(propType);
		return count == null ? 0 : count;
	}

	/**
	 * Gold is checked at once, money through the billing. The callback hears of the purchase only
	 * after the price was taken.
	 */
	public void buyProp(PropType propType, Currency priceType, int price, PropAction callback) {
		if (priceType == Currency.gold) {
			pay(propType, priceType, price, BubbleApplication.getInstance().getGold(), callback);
		} else {
			BillingFacade.getInstance().getCurrentMoney(new PropMoneyCheckListener(this, propType, priceType, price, callback));
		}
	}

	/**
	 * A balance equal to the price is enough.
	 */
	final void pay(PropType propType, Currency priceType, int price, int balance, PropAction callback) {
		if (balance < price) {
			callback.onNotEnoughMoney();
			return;
		}
		if (priceType == Currency.gold) {
			BubbleApplication.getInstance().costGold(price);
		} else {
			BillingFacade.getInstance().costMoney(price);
		}
		propCounts.put(propType, getPropCount(propType) + 1);
		callback.onPurchased();
	}

	public void applyProp(BubbleGame game, PropType propType) {
		switch (propType) {
		case scroll_level:
			game.changeState(new ScrollingLevelState(game));
			break;
		case undo:
			game.getSnapshotManager().undo();
			break;
		case instant_fire:
			game.changeState(new OnFireState(game));
			break;
		case stop_spawners:
			for (Bubble bubble : game.getBubbleScene().getBubbleBatch().getBubbles()) {
				if (bubble instanceof SpawnerBubble) {
					((SpawnerBubble) bubble).freeze();
				}
			}
			break;
		case block_bees:
			HiveBubble.swarmBlocked = true;
			break;
		case extra_bubbles:
			game.addBubbles(EXTRA_BUBBLE_COUNT);
			break;
		case extended_aim:
			game.getBubbleScene().getAimLine().setBouncing(true);
			break;
		case speed_slot:
			game.getBubbleScene().updateSpin(FULL_SPIN_BAR);
			break;
		}
	}
}
