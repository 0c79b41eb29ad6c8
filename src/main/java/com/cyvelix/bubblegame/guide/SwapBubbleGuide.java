/*
 * Shows the swap tutorial: a swap_bubble_arrow.png sprite, a swap_bubble TextNotice set 50 units
 * from it, and a bobbing pointer over bounds. SwapBubbleTouchListener handles taps on it. Unlike
 * SpinGuide, it is shown through the camera from BubbleApplication.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchAreaListener;

public class SwapBubbleGuide extends GuideDialog {
	/**
	 * Rectangle(334, 1180, 100, 100) covers 334 to 434 across and 1180 to 1280 down. The touch
	 * listener checks taps against it, and the pointer is placed from its values.
	 */
	final Rectangle bounds = new Rectangle(334, 1180, 100, 100);
	
	public SwapBubbleGuide(BubbleGame bubbleGame) {
		buildGuide(bubbleGame);
	}

	private void buildGuide(BubbleGame bubbleGame) {
		Sprite arrow = new Sprite(0, 0, 293, 200, BubbleApplication.getTextureRegion("swap_bubble_arrow.png"));
		arrow.c((768 - arrow.b()) / 2, 1280 - arrow.c() - 50);
		
		TextNotice notice = new TextNotice(GuideText.swap_bubble);
		// The first argument is half of 768 minus the notice's DialogSize width, e.g. (768 - 559)
		// / 2 = 104.5. The second is arrow.H() minus the notice height minus 50.
		notice.c((768 - notice.getWidth()) / 2, arrow.H() - notice.getHeight() - 50);
		
		Sprite pointer = GuideFactory.createGuideSprite();
		pointer.e(180);
		pointer.c(bounds.G() + (bounds.b() - pointer.b()) / 2, bounds.H() - pointer.c());
		// The swing is 10 units, half of SpinGuide's. pointer.H() is read after pointer.c has
		// placed the pointer, and -1 is passed as the LoopEntityModifier count.
		pointer.a(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveYModifier(0.5f, pointer.H(), pointer.H() +10), 
						new MoveYModifier(0.5f, pointer.H() + 10, pointer.H())) 
				
		, -1));
		
		c(arrow);
		c(notice);
		c(pointer);
		
		setTouchAreaListener(createTouchListener(bubbleGame));
	}

	private TouchAreaListener createTouchListener(BubbleGame bubbleGame) {
		return new SwapBubbleTouchListener(this, bubbleGame);
	}
	
	@Override
	public void show() {
		super.show(BubbleApplication.getInstance().getCamera(), 0, 0);
	}
}
