package com.cyvelix.bubblegame;

/**
 * Notified when money, energy or gold change.
 */
public interface StatusListener {

	public void onMoneyChanged(int money);

	public void onEnergyChanged(int energy);

	public void onGoldChanged(int gold);

}
