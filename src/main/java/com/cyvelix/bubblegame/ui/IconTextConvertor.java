package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Maps indices 0, 1 and 2 to fixed-size icons. getMarkers() lists the matching keys "#0", "#1" and "#2", so
 * the switch and that list must change together.
 */
public class IconTextConvertor implements org.anddev.andengine.ext.widget.TextConvertor {
	@Override
	public org.anddev.andengine.a.a createIcon(int index) {
		Sprite icon;
		switch (index) {
		case 0:
			icon = new Sprite(0, 0, 45,54, BubbleApplication.getTextureRegion("level_nut.png"));
			break;
		case 1:
			icon = new Sprite(0, 0, 42,46, BubbleApplication.getTextureRegion("gold_icon.png"));
			break;
		case 2:
			icon = new Sprite(0, 0, 51,79, BubbleApplication.getTextureRegion("energy.png"));
			break;
		// Any index outside 0 to 2 throws, and the index is included in the message.
		default:
			throw new RuntimeException("IconTextConvertor ... index error , index is " + index);
		}

		return icon;
	}

	@Override
	public String[] getMarkers() {
		return new String[] { "#0", "#1", "#2" };
	}

}
