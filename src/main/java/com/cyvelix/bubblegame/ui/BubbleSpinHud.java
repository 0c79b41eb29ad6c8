/*
 * Hosts the spin bar and the prize bubble that a spin produces. The bar's HudSpinResultListener
 * leads into onSpinResult, which stores the new spin bubble type in BubbleApplication and shows
 * the bubble returned for it. collectSpinBubble passes the prize's type to game.loadBubble and
 * recycles it. An 8-second repeating TimerHandler using ShineEffectTimerCallback is passed to a()
 * when a bubble is shown and to b() when one is removed. onAttached must run before any bubble is
 * added, because it sets the scene that addSpinBubble and shineSpinBubble use.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.dialog.BubbleSpinDialog;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleSpinHud extends Entity {

	/**
	 * x and y offsets given to the spin bar.
	 */
	public final static float spinBarOffset[] = { 24, 34 };
	/**
	 * x and y offsets given to every spin bubble in addSpinBubble.
	 */
	public final static float bubbleOffset[] = { 231, 13 };

	private final Sprite background;
	private final BubbleSpinBar spinBar;
	private final org.anddev.andengine.engine.handler.a blinkTimer;
	private final BubbleGame game;
	BubbleScene scene;
	Bubble spinBubble;

	public BubbleSpinHud(BubbleGame bubbleGame) {
		this.game = bubbleGame;

		this.background = new Sprite(0, 0, 305, 84, loadTexture("spin_bg.png"));
		this.spinBar = new BubbleSpinBar(bubbleGame);
		spinBar.setSpinListener(new HudSpinResultListener(this));
		spinBar.c(spinBarOffset[0], spinBarOffset[1]);
		c(background);
		c(spinBar);

		// Repeats every 8 seconds. It is added and removed together with the spin bubble rather
		// than running from construction.
		blinkTimer = new TimerHandler(8.0f, true, new ShineEffectTimerCallback(
				this));
	}

	private TextureRegion loadTexture(String key) {
		return BubbleApplication.getTextureRegion(key);
	}

	/**
	 * scene must already have been set by onAttached. The bubble is passed both to scene.a and to
	 * this HUD's c, and it gets a BubbleSpinHudListener callback.
	 */
	private void addSpinBubble(Bubble spinBubble) {
		AndLog.debug("BubbleSpinHud", "add spin bubble " + this.spinBubble + "!");
		spinBubble.c(bubbleOffset[0], bubbleOffset[1]);
		spinBubble.f(0.8f);
		spinBubble.setCallback(new BubbleSpinHudListener(this));
		scene.a((org.anddev.andengine.entity.scene.c) spinBubble);

		this.spinBubble = spinBubble;
		c(this.spinBubble);
		a(blinkTimer);
		shineSpinBubble();
	}

	private void removeSpinBubble(Bubble bubble) {
		// A null bubble skips everything, so a first result with no previous prize neither resets
		// the stored type nor queues a recycle.
		if (null != bubble) {
			BubbleApplication.getInstance().resetSpinBubbleType();
			b(blinkTimer);
			// Recycling is queued on the engine as a BubbleRecycleTask instead of being done
			// inline.
			BubbleApplication.getInstance().getEngine().a(
					new BubbleRecycleTask(this, bubble));
		}
	}

	final void showSpinDialog() {
		new BubbleSpinDialog().show(new SpinHudDialogListener(this));
	}

	final void shineSpinBubble() {
		// The point is built from G() and H() plus half of b() and c(), then converted by g()
		// before the 124 by 124 shine plays. SpinBubbleAttachListener receives this HUD.
		if (null != spinBubble) {
			AndLog.debug("BubbleSpinHud", "shine and add spin bubble : " + spinBubble);
			spinBubble.b(false);
			float[] centers = g(spinBubble.G()
					+ spinBubble.b() / 2,
					spinBubble.H() + spinBubble.c() / 2);
			scene.getShineEffect().playEffect(centers[0], centers[1], 124, 124,
					new SpinBubbleAttachListener(this));
		}
	}

	public void onSpinResult(int spinResult) {
		BubbleApplication.playSound("turnplate_2.ogg");

		// The old reference is kept only for removal. spinBubble stays null until addSpinBubble
		// assigns the new one.
		Bubble old = spinBubble;
		spinBubble = null;

		AndLog.debug("BubbleSpinHud", "old bubble is " + old);
		// setSpinBubbleType must run before getSpinBubble, so the newly stored bubble is the one returned.
		removeSpinBubble(old);
		BubbleApplication.getInstance().setSpinBubbleType(spinResult);

		addSpinBubble(BubbleApplication.getInstance().getSpinBubble());
	}

	public void onAttached() {
		scene = game.getBubbleScene();
		spinBar.onAttached();

		// A spin bubble already stored in BubbleApplication is shown again on attach. With none
		// stored, nothing is added and the timer is not registered.
		Bubble bubble = BubbleApplication.getInstance().getSpinBubble();
		if (null != bubble) {
			addSpinBubble(bubble);
		}
	}

	public void addSpin(int spin) {
		spinBar.addSpin(spin);
	}

	/**
	 * Does nothing unless the shooter is ready. Requires a current spin bubble, since getType() is
	 * called on it.
	 */
	public void collectSpinBubble() {
		// If the launcher is not ready, the call does nothing and the prize stays in place.
		if (game.getBubbleScene().getLauncher().isReady()) {
			BubbleApplication.playSound("cash.ogg");

			game.loadBubble(spinBubble.getType());
			removeSpinBubble(spinBubble);
			// Cleared so that the next onSpinResult finds no old bubble to remove.
			spinBubble = null;
		}
	}

	public void onDetached() {
		// Detaching empties the bar's progress but leaves the stored spin bubble type untouched.
		spinBar.reset();
	}

	public float getWidth() {
		return background.b();
	}

	public float getCenterY() {
		// 8 less than the background's c() value.
		return background.c() - 8;
	}
}
