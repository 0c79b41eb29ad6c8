/*
 * Points the player at the spin slot and starts the spin tutorial chain. The constructor takes the
 * spin HUD from the game's bubble scene, places a bobbing arrow and a TextNotice from the HUD's
 * values, attaches SpinGuideTouchListener and registers itself with the game. A tap in slotArea
 * leads through BubbleSpinDialog and SpinGuideDialogListener to SpinSwapGuide via showSwapGuide.
 * Separately, the collision callback opens a SingleShopGuide for speed_slot, and its panel action
 * (SpinGuideShopListener) dismisses it through shopGuide.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleEventListener;
import com.cyvelix.bubblegame.ui.BubbleSpinHud;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchAreaListener;

/**
 * Tutorial overlay for the spin slot. It listens to the game's events only to catch the first
 * landed shot (onBubblesCollided); every other callback is left empty.
 */
public class SpinGuide extends GuideDialog implements BubbleEventListener {
	/**
	 * As an AndEngine Rectangle(x, y, width, height), it spans 0 to 310 across and 1180 to 1280
	 * down. SpinGuideTouchListener tests taps against it.
	 */
	final Rectangle slotArea = new Rectangle(0, 1180, 310, 100);
	final BubbleSpinHud spinHud;
	private final Sprite arrow;
	private final TextNotice notice;
	private final BubbleGame game;
	
	public SpinGuide(BubbleGame game) {
		this.game  =game;
		spinHud = game.getBubbleScene().getSpinHud();
		
		arrow = GuideFactory.createGuideSprite();
		arrow.e(180);
		// x adds to spinHud.G() half the amount by which spinHud.getWidth() exceeds arrow.b(); y
		// subtracts arrow.c() and a further 20 from spinHud.H().
		float x = spinHud.G() + (spinHud.getWidth() - arrow.b()) / 2;
		float y = spinHud.H() - arrow.c() - 20;
		arrow.c(x, y);
		// Each loop pass takes one second: 0.5 s from y to y + 20, then 0.5 s back. The far end, y
		// + 20, equals spinHud.H() - arrow.c(), the value before the 20 was taken off.
		arrow.a(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.5f, y, y + 20), 
				new MoveYModifier(0.5f, y + 20, y)
		)));
		
		notice = new TextNotice(GuideText.spin_guide);
		// The second coordinate is arrow.H() minus the DialogSize height that TextNotice chose,
		// for example minus 298 for a middle dialog.
		notice.c(0, arrow.H() - notice.getHeight());
		
		c(notice);
		c(arrow);
		
		setTouchAreaListener(createTouchListener());
		// game.removeEventListener(this) in onBubblesCollided below is the counterpart of this call, so the shop
		// guide opens from that callback at most once per registration.
		game.addEventListener(this);
	}
	
	private TouchAreaListener createTouchListener() {
		return new SpinGuideTouchListener(this);
	}
	
	final void showSwapGuide() {
		new SpinSwapGuide(spinHud).show();
	}
	
	/**
	 * Null until onBubblesCollided runs showShopGuide. SpinGuideShopListener reads this field to
	 * dismiss the shop guide.
	 */
	GuideDialog shopGuide;
	private void showShopGuide() {
		shopGuide = new SingleShopGuide(game, PropType.speed_slot, new SpinGuideShopListener(this));
		shopGuide.show();
	}
	
	@Override
	public void show() {
		// Uses GuideDialog's two-argument show, whereas SwapBubbleGuide passes the camera from
		// BubbleApplication.
		super.show(0, 0);
	}
	
	@Override
	public void updateScore(int score) {
	}
	
	@Override
	public void launchBubble(int type, float angle) {
	}
	
	@Override
	public void onBubbleFallingFinished(int[] cells, boolean wasFire) {
	}
	
	@Override
	public void onBubbleFalling(int[] cells, boolean wasFire) {
	}
	
	@Override
	public void onBubbleFired(int[] cells, float angle) {
	}
	
	@Override
	public void onPlayerReady() {
	}
	
	@Override
	public void onShotFinished(int[] cells, float angle) {
	}

	@Override
	public void onBubblesCollided(int cell, int type, int[] neighbours,
			int[] neighbourTypes, int hitCell) {
		// The shop guide is opened before game.removeEventListener(this) runs.
		showShopGuide();
		game.removeEventListener(this);
	}

	@Override
	public void onBubbleEliminated(int[] cells) {
	}

	@Override
	public void onBubblePopped(int[] cells) {
	}

	@Override
	public void onShotDone(int cell, int type) {
	}
	
	@Override
	public void onBatchChanged(int cell, int type) {
	}
}
