package com.cyvelix.bubblegame;

/**
 * Notified when score, lives or energy change.
 */
public interface StatusListener {

	public void onScoreChanged(int score);

	public void onLivesChanged(int lives);

	public void onEnergyChanged(int energy);

}
