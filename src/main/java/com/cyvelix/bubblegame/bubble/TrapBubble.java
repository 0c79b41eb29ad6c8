/*
 * Trap sprite. When onHit finds the trap itself in the hit cell while the game is in CommonState,
 * it switches the game to GetTrappedState and gives itself an EntityXYShakeModifier. Its other
 * hooks do nothing, and it has no attach handler.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;
import com.cyvelix.bubblegame.state.CommonState;
import com.cyvelix.bubblegame.state.GetTrappedState;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.modifier.EntityXYShakeModifier;

public class TrapBubble extends Sprite implements Bubble {

	public TrapBubble() {
		super(0, 0, BubbleApplication.getTextureRegion("trap.png"));
	}

	@Override
	public void update(double radian) {
	}

	@Override
	public void onPlaced(BubbleGame game, int position) {
	}

	@Override
	public void onHit(BubbleGame game, int cell, int type, int[] neighbours, int[] neighbourTypes,
			int hitCell) {
		// Returns unless the batch's bubble at hitCell is this very instance, so only a direct hit
		// springs the trap.
		if (game.getBubbleScene().getBubbleBatch().getBubble(hitCell) != this) {
			return;
		}

		// Outside CommonState the hit is ignored, and neither the state change nor the shake
		// happens.
		if (!(game.getGameState() instanceof CommonState)) {// not in common state any more
			return;
		}

		if (AndLog.enabled) {
			AndLog.debug("TrapBubble", "Get trapped! this = " + this);
		}

		// The state changes before the shake is started, so the new state is in place while the
		// trap still shakes.
		game.changeState(new GetTrappedState(game));

		a(new EntityXYShakeModifier(0.4f, 10, 10));
	}

	@Override
	public boolean isSpecial() {
		return false;
	}

	@Override
	public int getType() {
		return BubbleType.trap.getId();
	}

	@Override
	public BubbleAttachHandler createAttachHandler() {
		return null;
	}

	@Override
	public void setCallback(BubbleCallback callback) {
	}

	@Override
	public void onRemoved() {
	}

}
