/*
 * Tracks progress toward a full spin bar and draws it as a spinner sprite inside a viewport. The
 * viewport's g() receives a length that scales with progress, and a MoneyCounter shows the price
 * of the next paid spin. Progress is read from the "spin_bar_length" preference in onAttached and
 * written back by updateViewport after every addSpin or reset. When progress reaches getMaxLength
 * it is clamped and the spinner animation starts; below level 20, if isFirstSpin() is false, a
 * bouncing guide hand is also added. onPaidSpin charges the price, increments spinCount so the
 * next price is shown, and notifies spinListener with false.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.PriceCalculator;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.guide.GuideFactory;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.Viewport;

public class BubbleSpinBar extends Entity {

	final PriceCalculator priceCalculator = BubbleApplication.getInstance()
			.getPriceCalculator();
	private final Sprite background;
	private final AnimatedSprite spinner;
	private final MoneyCounter pointer;
	private Viewport viewport;
	private BubbleScene spinScene;
	final BubbleGame game;
	SpinResultListener spinListener;
	/**
	 * Progress toward getMaxLength. isFull clamps it to that maximum, and it is persisted under
	 * "spin_bar_length".
	 */
	private int spinProgress;
	/**
	 * Count of paid spins for this instance. It starts at 0 and feeds getSpinByMoneyPrice, so each
	 * paid spin can change the next price shown.
	 */
	int spinCount;

	public BubbleSpinBar(BubbleGame game) {
		this.game = game;

		background = new SpinBarSprite(this, 0, 0, 193, 36,
				BubbleApplication.getTextureRegion("spin_bar_bg.png"));

		spinner = new AnimatedSprite(0, 0, 181, 23,
				BubbleApplication.getTiledTexture("spin_bar.png", 1, 2));

		// The viewport takes the spinner's b() and c() values; updateViewport later passes the
		// progress-scaled length to its g().
		viewport = new Viewport(spinner.b(), spinner.c(), null, true);
		viewport.c((background.b() - viewport.b()) / 2,
				(background.c() - viewport.c()) / 2);
		viewport.c(spinner);

		// spinCount is still 0 here, so the counter first shows the price for zero paid spins at
		// the current level.
		pointer = new MoneyCounter(this, priceCalculator.getSpinByMoneyPrice(
				spinCount, game.getLevel()));
		pointer.c((background.b() - pointer.getTotalWidth()) / 2,
				(background.c() - pointer.getMaxHeight()) / 2);

		c(background);
		c(viewport);
		c(pointer);
	}

	void onPaidSpin(int price) {
		// Money is charged before the count is incremented, so the price passed in is the one that
		// was shown for this spin.
		BillingFacade.getInstance().costMoney(price);

		spinCount++;
		pointer.setAmount(priceCalculator.getSpinByMoneyPrice(spinCount,
				game.getLevel()));
		// The listener is optional; when one is set, a paid spin reports false.
		if (spinListener != null) {
			spinListener.onSpinResult(false);
		}
		
		// Both analytics calls report the price that was just charged.
		BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_SPIN_BY_MONEY", "\u82b1\u8d39\u7f8e\u949e\u4e3a\uff1a" + price);
		AnalyticsTracker.getInstance().reportEvent(AnalyticsEvent.spin, price);
	}

	/**
	 * This has a side effect: progress at or past the maximum is clamped back to it. For example,
	 * 995 plus 10 becomes 1000, so getBarLength never exceeds 181.
	 */
	final boolean isFull() {
		int maxLength = getMaxLength();
		if (spinProgress >= maxLength) {
			spinProgress = maxLength;
			return true;
		} else {
			return false;
		}
	}

	private void updatePointer() {
		// pointer.b receives false while the bar is full and true otherwise.
		if (isFull()) {
			pointer.b(false);
		} else {
			pointer.b(true);
		}
	}

	private void updateViewport() {
		viewport.g(getBarLength());
		// Saving here means every progress change, including a reset to 0, is what onAttached
		// reads back next time.
		BubbleApplication.getInstance().putInt("spin_bar_length", spinProgress);
	}

	private float getBarLength() {
		// Maps progress linearly onto 0..181. With the non-debug maximum of 1000, progress 250
		// gives 250 * 181 / 1000 = 45.25; the float literal keeps the division from truncating.
		return spinProgress * 181.0F / getMaxLength();
	}

	private void onBarFull() {
		startSpinAnimation();
		// The guide appears only below level 20 and only when isFirstSpin() is false.
		if (game.getLevel() < 20
				&& !BubbleApplication.getInstance().isFirstSpin()) {
			showGuide();
		}
	}

	private void startSpinAnimation() {
		spinner.a(200L);
	}

	private void stopSpinAnimation() {
		spinner.k();
	}

	private void showGuide() {
		Sprite hand = GuideFactory.createGuideSprite();
		hand.e(180);
		hand.c((background.b() - hand.b()) / 2,
				-hand.c());

		float upY = hand.H();
		float downY = hand.H() - 20;
		// The hand moves between its current y and 20 less, 0.5 s each way, looped 5 times.
		// SpinBarFinishModifier, holding this bar and the hand, is passed as the loop's listener.
		hand.a(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.5f, upY, downY), new MoveYModifier(0.5f,
						downY, upY)), 5,
				new SpinBarFinishModifier(this, hand)));

		background.c(hand);
	}

	// Debug builds fill the bar with a single spin.
	private int getMaxLength() {
		return DeployArgument.debug ? 1 : 1000;
	}

	/**
	 * The current money amount comes back through SpinBarMoneyListener, which holds this bar.
	 */
	final void bindBilling() {
		BillingFacade.getInstance().getCurrentMoney(
				new SpinBarMoneyListener(this));
	}

	public void addSpin(int spin) {
		// Adding to a full bar is ignored, so onBarFull and the sound run once per fill: only on
		// the call whose addition reaches the maximum.
		if (!isFull()) {
			spinProgress += spin;
			if (isFull()) {
				onBarFull();
				BubbleApplication.playSound("turnplate_0.ogg");
			}

			updateViewport();
			updatePointer();
		}
	}

	public void setSpinListener(SpinResultListener listener) {
		spinListener = listener;
	}

	public void onAttached() {
		this.spinScene = game.getBubbleScene();
		spinScene.a(background);

		// Stored progress may already be at or over the maximum. The isFull check below clamps it
		// and restarts the animation.
		spinProgress = BubbleApplication.getInstance().getIntPref(
				"spin_bar_length");
		// On level 5 before the first spin, the bar is forced full by adding the whole maximum. No
		// guide is shown here because isFirstSpin() is still true.
		if (game.getLevel() == 5
				&& BubbleApplication.getInstance().isFirstSpin()) {
			addSpin(getMaxLength());
		}

		if (isFull()) {
			onBarFull();
		}
		updateViewport();
		updatePointer();
	}

	public void reset() {
		// Progress goes back to 0 and is saved, and the spinner stops. spinCount is not cleared,
		// so paid-spin pricing carries on.
		spinProgress = 0;
		updateViewport();
		updatePointer();
		stopSpinAnimation();
		BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_LUCK_SLOT", String.valueOf(game.getLevel()));
	}
}
