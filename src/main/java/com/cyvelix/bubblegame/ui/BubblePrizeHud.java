/*
 * Shows the prize area: a background, a counter of extra bubbles, a row of prize bubbles and the
 * game's next bubble. startPrizes spawns one random prize bubble per prize count, refreshes the
 * counter and registers a repeating 8-second timer. Clicking a prize while the game can shoot
 * loads its type into the game and schedules its removal on the engine. Each counter update also
 * replaces the next-bubble sprite, and the old sprite is handed to a removal task.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleCallback;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.NumberEntity;

public class BubblePrizeHud extends AndviewContainer {

	public static final float[] smallSize = { 48, 34 };
	public static final float[] largeSize = { 72, 54 };
	public static final float[] titleSize = { 140, 55 };

	private final NumberEntity numberCounter;
	final ArrayList<Bubble> prizeBubbles = new ArrayList<Bubble>();
	private Bubble secondBubble;
	private BubbleCallback bubbleListener = new PrizeBubbleEventListener(this);
	final BubbleGame game;
	public static final float[] slotXPositions = { 237, 312, 387 };

	public BubblePrizeHud(BubbleGame game) {
		this.game = game;

		Sprite sprite = new Sprite(0, 0, 455, 101, BubbleApplication.getInstance().getTextureLoader().getRegion("prize_bg.png"));
		c(sprite);
		width = sprite.b();
		// Uses the sprite's c() minus 10 as the container height.
		height = sprite.c() - 10;

		numberCounter = new NumberEntity(20, 26, BubbleApplication.getTiledTexture("number_1.png", 10, 1),
				BubbleApplication.digitChars);
		c(numberCounter);
	}

	void onPrizeBubbleClicked(Bubble bubble) {
		// Clicks are ignored while the game cannot shoot; in that case the prize is neither used
		// nor removed.
		if(game.getGameState().canShoot()) {
			BubbleApplication.playSound("tap.ogg");

			game.loadBubble(bubble.getType());
			BubblePrizeUtil.usePrize();

			BubbleApplication.getInstance().getEngine().a(new PrizeBubbleRemovalTask(this, bubble));
		}
	}

	void shinePrizeBubble(int index) {
		BubbleApplication.getInstance().getEngine().a(new PrizeBubbleAnimTask(this, index));
	}

	private float adjustSlotX(float slotX) {
		// Both axes subtract 31. For example, slot 0 at x 237 becomes 206, and getSlotY gives 59 -
		// 31 = 28.
		return slotX - 31;
	}

	private float adjustSlotY(float slotY) {
		return slotY - 31;
	}

	private void refreshSecondBubble() {
		AndLog.debug("BubblePrizeHud", "set second bubble!");
		int bubbleId = game.getAlgorithm().getNextBubbleId();

		Bubble oldBubble = secondBubble;
		// An id of -1 means there is no next bubble. secondBubble becomes null, and
		// setSecondBubbleVisible then does nothing.
		if(bubbleId != -1) {
			secondBubble = BubbleApplication.getInstance().getSpritePool().obtainAndSet(bubbleId, 1.1f);

			secondBubble.c(getSecondX(), getSecondY());
			c(secondBubble);

			registerTouchArea((org.anddev.andengine.entity.scene.c) secondBubble);

			// Every next-bubble sprite shares one listener, whereas each prize bubble gets its own
			// PrizeBubbleRemoveListener.
			secondBubble.setCallback(bubbleListener);
		} else {
			secondBubble = null;
		}

		// The previous sprite is passed to an engine task only after the new one has been set.
		// This also happens when the next id is -1.
		if(oldBubble != null) {
			BubbleApplication.getInstance().getEngine().a(new RemovePrizeBubbleTask(this, oldBubble));
		}
	}

	private void spawnPrizeBubbles() {
		float y = getSlotY();
		// getSlotX indexes the three-entry slotXPositions, so a prize count above 3 throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < BubblePrizeUtil.getPrizeCount(); i++) {
			int typeId = BubblePrizeUtil.randomBubbleType(game.getLevelInfo().getTypes()).getId();
			Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(typeId);
			prizeBubbles.add(bubble);

			bubble.f(0.8f);
			bubble.c(getSlotX(i), y);
			bubble.setCallback(new PrizeBubbleRemoveListener(this, bubble));
			registerTouchArea((org.anddev.andengine.entity.scene.c) bubble);
			c(bubble);

			shinePrizeBubble(i);
		}
	}

	/**
	 * slot for collecting prize bubbles
	 */
	public float getSlotX(int index) {
		return adjustSlotX(slotXPositions[index]);
	}

	/**
	 * slot for locating second bubble
	 */
	public float getSecondX() {
		// Uses largeSize's values as the position: 72 - 31 = 41 for x and, in getSecondY, 54 - 31
		// = 23 for y.
		return adjustSlotX(largeSize[0]);
	}
	
	public float getSecondY() {
		return adjustSlotY(largeSize[1]);
	}

	public float getSlotY() {
		return adjustSlotY(59);
	}

	public void setSecondBubbleVisible(boolean visible) {
		if(secondBubble != null) {
			secondBubble.b(visible);
		}
	}

	public void startPrizes() {
		spawnPrizeBubbles();
		updateCounter();

		// TimerHandler with true re-arms itself, so the callback repeats every 8 seconds; each
		// call to startPrizes registers another one.
		a(new TimerHandler(8, true, new PrizeHudTimerHandler(this)));
	}

	public void updateCounter() {
		numberCounter.setNumber(game.getAlgorithm().getExtraBubbleCount());
		// The counter is offset by titleSize plus half of what remains after subtracting its b()
		// and c() from smallSize.
		numberCounter.c(
				titleSize[0] + (smallSize[0] - numberCounter.b()) / 2,
				titleSize[1] + (smallSize[1] - numberCounter.c()) / 2);
		refreshSecondBubble();
	}

}
