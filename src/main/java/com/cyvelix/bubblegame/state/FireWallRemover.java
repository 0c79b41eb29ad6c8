/*
 * Runnable handed to the engine when fire mode exits; it calls N() on the hint and both walls.
 */
package com.cyvelix.bubblegame.state;

class FireWallRemover implements Runnable {
	final OnFireState fireState;

	FireWallRemover(OnFireState fireState) {
		this.fireState = fireState;
	}

	@Override
	public void run() {
		fireState.hint.N();
		fireState.leftWall.N();
		fireState.rightWall.N();
	}
}
