/*
 * The second step of the spin tutorial, opened by SpinGuideDialogListener. It shows an arrow
 * bobbing 20 units over bounds and a spin_swap_guide TextNotice. SpinSwapTouchListener closes it
 * and collects the spin bubble on a tap inside bounds. The layout follows SpinGuide's, but it is
 * computed from bounds instead of the spin HUD.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.ui.BubbleSpinHud;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchAreaListener;

public class SpinSwapGuide extends GuideDialog {
	/**
	 * Spans 230 to 300 across and 1180 to 1280 down, which lies inside SpinGuide's slotArea span
	 * of 0 to 310.
	 */
	final Rectangle bounds = new Rectangle(230, 1180, 70, 100);
	final BubbleSpinHud spinHud;
	private final Sprite arrow;
	private final TextNotice notice;
	
	public SpinSwapGuide(BubbleSpinHud spinHud) {
		this.spinHud = spinHud;
		arrow = GuideFactory.createGuideSprite();
		arrow.e(180);
		float x = bounds.G() + (bounds.b() - arrow.b()) / 2;
		float y = bounds.H() - arrow.c() - 20;
		arrow.c(x, y);
		arrow.a(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.5f, y, y + 20), 
				new MoveYModifier(0.5f, y + 20, y)
		)));
		
		notice = new TextNotice(GuideText.spin_swap_guide);
		// notice.getHeight() is the DialogSize height TextNotice picked, so for a small dialog
		// this is arrow.H() minus 236.
		notice.c(0, arrow.H() - notice.getHeight());
		
		c(notice);
		c(arrow);
		
		setTouchAreaListener(createTouchListener());
	}
	
	private TouchAreaListener createTouchListener() {
		return new SpinSwapTouchListener(this);
	}
	
	@Override
	public void show() {
		super.show(0, 0);
	}

}
