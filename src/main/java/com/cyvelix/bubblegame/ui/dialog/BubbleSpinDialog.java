/*
 * Shows a spin animation inside a 116 x 116 Viewport, framed by spin_frame.png. While spinTime is
 * below 3, only the tall scrolling strip is visible. From 3 on, updateVisibility shows the static
 * background and bubbleRoot, which holds the chosen main bubble and, offset from it, the type that
 * comes before it in BUBBLE_TYPES. show() starts a looping sound and adds a
 * BubbleSpinUpdateHandler bound to the result callback, and stopTimer removes that handler and
 * stops the sound. dismiss() then posts a SpinResetRunnable to the engine for the bubbles.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleSpritePool;
import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.widget.Viewport;

public class BubbleSpinDialog extends AndDialog {
	public static final float[] SPIN_SIZE = { 116f, 116f };

	public static final float[] STATIC_SIZE = { 66f, 96f };

	/**
	 * randomBubbleIndex() picks an index from SPECIAL_BUBBLE_WEIGHTS and the code uses it here, so
	 * both arrays must have the same length and order.
	 */
	public static final BubbleType[] BUBBLE_TYPES = GameConstants.SPECIAL_BUBBLE_TYPES;

	/**
	 * 116 / 2 = 58.
	 */
	public static final float HALF_SIZE_Y = SPIN_SIZE[1] / 2;

	Bubble mainBubble;

	Entity bubbleRoot = new Entity();

	Bubble nextBubble;

	private final int spinCount = 30;

	BubbleSpritePool bubblePool;

	private Viewport viewport;

	Sprite scrollBg;

	private Sprite staticBg;

	Sprite frame;

	float spinTime;

	/**
	 * Drop beyond one row (62), so the chosen bubble stops centred in the 116-high window:
	 * -91 + 62 + 56 = 27 = (116 - 62) / 2.
	 */
	static final float dropOffset = 56;

	private org.anddev.andengine.engine.handler.a timerHandler;

	public BubbleSpinDialog() {
		// -1 asks setMainBubble for a weighted random type.
		this(-1);
	}

	public BubbleSpinDialog(int mainBubbleType) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());

		bubblePool = BubbleApplication.getInstance().getSpritePool();

		viewport = new Viewport(SPIN_SIZE[0], SPIN_SIZE[1], null, false);

		scrollBg = new Sprite(0, 0, 122, 1075, BubbleApplication.getTextureRegion("spin_scroll_bg.png"));

		scrollBg.c((SPIN_SIZE[0] - scrollBg.b()) / 2, SPIN_SIZE[1] - scrollBg.c());

		viewport.c(scrollBg);

		staticBg = new Sprite(0, 0, 122, 124, BubbleApplication.getTextureRegion("spin_static_bg.png"));

		staticBg.c((SPIN_SIZE[0] - staticBg.b()) / 2, (SPIN_SIZE[1] - staticBg.c()) / 2);

		viewport.c(staticBg);

		setMainBubble(mainBubbleType);

		// x = (116 - 62) / 2 = 27 and y = -62 - 58 / 2 = -91.
		bubbleRoot.c((SPIN_SIZE[0] - 62) / 2, -62 - HALF_SIZE_Y / 2);

		viewport.c(bubbleRoot);

		viewport.c(STATIC_SIZE[0], STATIC_SIZE[1]);

		c(viewport);

		frame = new Sprite(0, 0, 238, 238, BubbleApplication.getTextureRegion("spin_frame.png"));

		c(frame);

		width = frame.b();
		height = frame.c();

		// spinTime starts at 0, so the dialog opens with only the strip visible.
		updateVisibility();
	}

	private void setMainBubble(int mainBubbleType) {
		// Drawn even when a type is passed, in which case nextBubble is chosen from this random
		// index, not from mainBubbleType.
		int mainBubbleIndex = randomBubbleIndex();

		if (mainBubbleType == -1) {
			mainBubble = bubblePool.obtain(BUBBLE_TYPES[mainBubbleIndex].getId());
		} else {
			mainBubble = bubblePool.obtain(mainBubbleType);
		}

		AndLog.debug("BubbleSpinDialog", "create main bubble is " + mainBubble);

		mainBubble.c(0, 0);

		// 62 + 58 + 0 = 120.
		float nextBubbleY = 62 + HALF_SIZE_Y + 0;

		int nextBubbleIndex = mainBubbleIndex;

		// Steps back one index with wraparound: with five types, 0 gives 4 and 3 gives 2.
		if (nextBubbleIndex == 0) {
			nextBubbleIndex = BUBBLE_TYPES.length - 1;
		} else {
			nextBubbleIndex--;
		}

		nextBubble = bubblePool.obtain(BUBBLE_TYPES[nextBubbleIndex].getId());

		nextBubble.c(0, nextBubbleY);

		bubbleRoot.c(mainBubble);

		bubbleRoot.c(nextBubble);
	}

	private org.anddev.andengine.engine.handler.a createTimerHandler(final SpinResultCallback resultCallback) {
		return new BubbleSpinUpdateHandler(this, resultCallback);
	}

	private int randomBubbleIndex() {
		return RandomUtil.randomIndexByWeight(GameConstants.SPECIAL_BUBBLE_WEIGHTS);
	}

	final void updateVisibility() {
		if (spinTime < 3) {
			scrollBg.b(true);
			staticBg.b(false);
			bubbleRoot.b(false);
		} else {
			scrollBg.b(false);
			staticBg.b(true);
			bubbleRoot.b(true);
		}
	}

	private void recycleBubbles() {
		AndLog.debug("BubbleSpinDialog", "spin animation recycle, main bubble is " + mainBubble);

		BubbleApplication.getInstance().getEngine().a(new SpinResetRunnable(this));
	}

	public void show(SpinResultCallback listener) {
		BubbleApplication.playSoundLooping("turnplate_1.ogg", true);

		// Kept in a field so stopTimer removes the same handler that show() added; each show()
		// makes a new one.
		timerHandler = createTimerHandler(listener);
		a(timerHandler);
		super.show(BubbleApplication.getInstance().getCamera());
	}

	/**
	 * The spin is over: its update handler is removed and the spinning sound stops.
	 */
	final void stopTimer() {
		b(timerHandler);
		BubbleApplication.playSoundLooping("turnplate_1.ogg", false);
	}

	/**
	 * super.dismiss() runs first, then the bubbles go back to the pool.
	 */
	@Override
	public void dismiss() {
		super.dismiss();

		recycleBubbles();
	}
}
