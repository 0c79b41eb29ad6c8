/*
 * Touch handler for the happy-play panel. When the event's g check is true, it logs and shows the
 * GiftBagDialog singleton over the map scene. It returns true for every event, so each touch is
 * reported as handled whether or not the dialog opens.
 */
package com.cyvelix.bubblegame.ui;

import android.util.Log;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.ui.dialog.GiftBagDialog;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

class HappyPlayTouchListener implements org.anddev.andengine.entity.shape.b {

	final HappyPlayPanel panel;
	private final BubbleMapScene scene;

	HappyPlayTouchListener(HappyPlayPanel panel,
			BubbleMapScene bubbleMapScene) {
		this.panel = panel;
		this.scene = bubbleMapScene;
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY, Shape pTouchArea) {
		if (pSceneTouchEvent.g()) {
			Log.d(panel.tag, "畅玩礼包被激活");
			GiftBagDialog.getInstance().show(scene);
			return true;
		}
		return true;
	}

}
