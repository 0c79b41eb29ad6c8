/*
 * Previews the level by moving the bubble batch from its H() value to y 85, pausing 2 seconds and
 * moving back. ScrollEndListener returns the game to CommonState when the sequence finishes.
 * Shooting is allowed but pausing is not.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleSpriteBatch;
import com.cyvelix.game.util.FloatUtil;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.ext.AndLog;

public class ScrollingLevelState extends GameState {

	public ScrollingLevelState(BubbleGame game) {
		super(game);
	}

	private void scrollLevel() {
		// 需要滚动
		BubbleSpriteBatch bubbleBatch = game.getBubbleScene().getBubbleBatch();
		// Distance to travel, which the duration divides by 200: a start of 45 gives 40, or 0.2
		// seconds.
		float diff = 85 - bubbleBatch.H();
		if (!FloatUtil.isZero(diff, 0.1f)) {
			// 每秒滚动200像素
			float duration = diff / 200;

			float beginY = bubbleBatch.H();
			bubbleBatch.a(new SequenceEntityModifier(new ScrollEndListener(
					this), new MoveYModifier(duration, beginY, 85), new DelayModifier(
					2), new MoveYModifier(duration, 85, beginY)));
		}
		// 不需要滚动
		else {
			AndLog.debug("ScrollingLevelState", "没有必要scroll level");
			// When FloatUtil.isZero at 0.1f treats the distance as zero, play resumes at once in
			// CommonState.
			game.changeState(new CommonState(game));
		}
	}

	@Override
	public void onEnter() {
		scrollLevel();
	}

	@Override
	public void onShoot(float angle) {

	}

	@Override
	public void onExit() {

	}

	@Override
	public boolean canShoot() {
		return true;
	}

	@Override
	public boolean canPause() {
		return false;
	}
}
