/*
 * Runs the end-of-level bonus phase, during which shooting and pausing are refused. The
 * constructor picks the first step from the leftover extra bubble count, and each step moves the
 * phase along by replacing currentState. throwBonusBubble launches a type polled from the game,
 * while throwGoldBubble launches a random level type drawn with the gold image. BonusMoneyState
 * calls throwGoldBubble a fixed number of times, then chains waits that end in BonusEndStep.
 */
package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleImage;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;
import com.cyvelix.bubblegame.behavior.FreeFallingBehavior;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * 3 stars bonus
 * 
 */
public class BonusState extends GameState {

	public BonusState(BubbleGame game) {
		super(game);

		// 上一次结束时，还剩余多少泡泡，如果有泡泡，则发射一份
		if (game.getAlgorithm().getExtraBubbleCount() > 0) {
			currentState = new BonusStartStep(this);
		} else {
			currentState = new BonusCheckStep(this);
		}
	}

	@Override
	public void onEnter() {
		AndLog.debug("BonusState", "奖励状态!");

	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void onExit() {
	}

	public void throwBonusBubble() {

		int type = game.pollBonusBubbleType();
		// A polled type of -1 or the fire type launches nothing and only logs that the bonus
		// bubbles are over.
		if (type != -1 && type != BubbleType.fire.getId()) {
			// 发射泡泡
			Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(type);
			BubbleBehavior behavior = new FreeFallingBehavior(game, BubbleType.fromId(type).getImageType().getId());

			// 目标位置
			float[] location = game.getBubbleScene().getPositionFromShooter(0, -200);
			// The launch point is offset (0, -200) from the shooter, then shifted back by half of
			// the bubble's b() and c() values before it is set on the bubble.
			location[0] -= bubble.b() / 2;
			location[1] -= bubble.c() / 2;

			// 添加到层中
			bubble.c(location[0], location[1]);
			game.getBubbleScene().getBubbleLayer().c(bubble);

			// 开始动画
			behavior.launch(bubble, game.getLaunchAngle());
			AndLog.debug("BonusState", "发射奖励泡泡，bubbleType=" + type);
			// 声音
			BubbleApplication.getInstance().getSoundLoader().playSoundOnce("throwing_bubble.ogg");
		} else {
			AndLog.debug("BonusState", "bonus bubble end!");
		}
	}

	final Sprite fruitSprite = new Sprite(0, 0, 457, 97, BubbleApplication.getTextureRegion("bonus_fruit.png"));
	final Sprite newRecordSprite = new Sprite(0, 0, 435, 84, BubbleApplication.getTextureRegion("new_record.png"));

	/**
	 * The GameState constructor calls this, so it returns a constant rather than reading fields of
	 * this class, which are not yet set at that point.
	 */
	@Override
	public float getUpdateInterval() {
		return 0.1f;
	}

	@Override
	public boolean canShoot() {
		return false;
	}

	@Override
	public boolean canPause() {
		return false;
	}

	public void throwGoldBubble() {
		int[] bubbleTypes = game.getLevelInfo().getTypes();
		// The logical type is random among the level's types, but the behavior is given the gold
		// image, so every such bubble shows as gold whatever its type.
		int index = RandomUtil.nextInt(bubbleTypes.length);
		int bubbleType = bubbleTypes[index];

		// 发射泡泡
		Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(bubbleType);
		BubbleBehavior behavior = new FreeFallingBehavior(game, BubbleImage.gold.getId());

		// 目标位置
		float[] location = game.getBubbleScene().getPositionFromShooter(0, -200);
		location[0] -= bubble.b() / 2;
		location[1] -= bubble.c() / 2;

		// 添加到层中
		bubble.c(location[0], location[1]);
		game.getBubbleScene().getBubbleLayer().c(bubble);

		// 开始动画
		behavior.launch(bubble, game.getLaunchAngle());
		AndLog.debug("BonusState", "发射奖励金币奖励泡泡!");

		// 声音
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("throwing_bubble.ogg");

	}

	static class BonusMoneyState extends StateStep {

		public BonusMoneyState(BonusState state, int count) {
			super(state);
			this.bonusState = state;
			this.targetCount = count;
			this.counter = 0;
		}

		final BonusState bonusState;
		final int targetCount;
		int counter;
		boolean birdRemoved = false;

		@Override
		public void onTimer(TimerHandler pTimerHandler) {

			if (!birdRemoved) {
				AndLog.debug("BonusState", "remove bird!");
				bonusState.game.getBirdWorld().removeBird();
				birdRemoved = true;
			}
			AndLog.debug("BonusState", "3星额外金钱奖励！");
			// counter is compared before it is incremented, so a targetCount of 3 throws on ticks
			// one to three and builds the closing chain on tick four; a targetCount of zero or
			// less goes straight to the chain.
			if (counter++ < targetCount) {
				bonusState.throwGoldBubble();
			} else {
				bonusState.currentState = new GameState.TimeSpanState(bonusState, 4,
						new GameState.CheckFruitFallingOverState(bonusState, new GameState.TimeSpanState(bonusState, 2,
								new BonusEndStep(bonusState))));
			}

		}

	}
}
