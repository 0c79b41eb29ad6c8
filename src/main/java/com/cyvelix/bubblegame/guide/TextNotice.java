/*
 * Builds a tutorial text box. It resolves the GuideText's string, renders it through
 * StringManager.createNoticeText and picks a DialogSize background from text.c(). It adds the
 * background sprite to this entity, then the text. getWidth and getHeight report the chosen
 * DialogSize, which the guides use to place the notice.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.StringManager;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.StringImages;

public class TextNotice extends Entity {
	private final float width;
	private final float height;
	
	public TextNotice(GuideText guide) {
		StringImages text = StringManager.createNoticeText(BubbleApplication.getInstance().getString(guide.getResId()));
		
		DialogSize size;
		// text.c() below 135 gives small (559 by 236), 135 up to below 195 gives middle, and 195
		// or more gives big. For example, 150 selects middle, 559 by 298.
		if(text.c() < 135) {
			size = DialogSize.small;
		} else if (text.c() < 195) {
			size = DialogSize.middle;
		} else {
			size = DialogSize.big;
		}
		
		width = size.getWidth();
		height = size.getHeight();
		
		Sprite sprite = new Sprite(0, 0, width, height, BubbleApplication.getTextureRegion(size.getImagePath()));
		// Each argument is half the leftover space. With middle, text.b() 400 and text.c() 150,
		// they are (559 - 400) / 2 = 79.5 and (298 - 150) / 2 = 74.
		text.c((width - text.b()) / 2, (height - text.c()) / 2);
		
		c(sprite);
		c(text);
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
	
}
