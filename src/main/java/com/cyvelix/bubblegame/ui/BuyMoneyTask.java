/*
 * Runnable that calls N on the entity's first-charge badge and does nothing while that badge is
 * null.
 */
package com.cyvelix.bubblegame.ui;

class BuyMoneyTask implements Runnable {
	final BuyMoneyEntity entity;

	BuyMoneyTask(BuyMoneyEntity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		if (entity.firstChargeBadge != null) {
			entity.firstChargeBadge.N();
		}
	}
}
