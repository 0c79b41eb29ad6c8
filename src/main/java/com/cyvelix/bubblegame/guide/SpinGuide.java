package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleStackFactory;
import com.cyvelix.bubblegame.ui.BubbleSpinHud;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Tutorial overlay for the spin slot. It implements BubbleStackFactory only to catch the
 * five-argument a() callback; every other callback is left empty.
 */
public class SpinGuide extends GuideDialog implements BubbleStackFactory {
	/**
	 * Taps inside this 310x100 box at (0, 1180) start the guided spin. Other taps are still
	 * consumed by SpinGuideTouchListener.
	 */
	final Rectangle slotArea = new Rectangle(0, 1180, 310, 100);
	final BubbleSpinHud spinHud;
	private final Sprite arrow;
	private final TextNotice notice;
	private final BubbleGame game;
	
	public SpinGuide(BubbleGame game) {
		this.game  =game;
		spinHud = game.g().C();
		
		arrow = GuideFactory.a();
		arrow.e(180);
		float x = spinHud.G() + (spinHud.e() - arrow.b()) / 2;
		// The loop below bobs the arrow between y and y + 20, taking 0.5 seconds each way.
		float y = spinHud.H() - arrow.c() - 20;
		arrow.c(x, y);
		arrow.a(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.5f, y, y + 20), 
				new MoveYModifier(0.5f, y + 20, y)
		)));
		
		notice = new TextNotice(GuideText.spin_guide);
		notice.c(0, arrow.H() - notice.getHeight());
		
		c(notice);
		c(arrow);
		
		a(createTouchListener());
		// game.b(this) in the five-argument a() below is the counterpart of this call, so the shop
		// guide opens from that callback at most once per registration.
		game.a(this);
	}
	
	private org.anddev.andengine.ext.c createTouchListener() {
		return new SpinGuideTouchListener(this);
	}
	
	/**
	 * Called from SpinGuideDialogListener, after the spin result has reached spinHud.
	 */
	final void showSwapGuide() {
		new SpinSwapGuide(spinHud).d();
	}
	
	/**
	 * Null until showShopGuide() runs. SpinGuideShopListener reads it when the shop panel acts.
	 */
	GuideDialog shopGuide;
	private void showShopGuide() {
		shopGuide = new SingleShopGuide(game, PropType.speed_slot, new SpinGuideShopListener(this));
		shopGuide.d();
	}
	
	@Override
	public void d() {
		super.c_(0, 0);
	}
	
	@Override
	public void a(int currentColorId) {
	}
	
	@Override
	public void a(int currentColorId, float gravity) {
	}
	
	@Override
	public void b(int[] nextColorIds, boolean gem) {
	}
	
	@Override
	public void a(int[] nextColorIds, boolean gem) {
	}
	
	@Override
	public void a(int[] group, float score) {
	}
	
	@Override
	public void g() {
	}
	
	@Override
	public void b(int[] group, float score) {
	}

	@Override
	public void a(int index, int count, int[] changedIndices,
			int[] changedColorIndices, int rollingBuff) {
		// The shop guide is opened before game.b(this) runs.
		showShopGuide();
		game.b(this);
	}

	@Override
	public void a(int[] colorIds) {
	}

	@Override
	public void b(int[] nextColorIds) {
	}

	@Override
	public void a(int stackCount, int stackHeight) {
	}
	
	@Override
	public void b(int stackCount, int stackHeight) {
	}
}
