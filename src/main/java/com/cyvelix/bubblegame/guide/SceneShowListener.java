/*
 * Callback that receives the Scene being shown; SingleShopGuideListener opens the shop on it.
 */
package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.entity.scene.Scene;

public interface SceneShowListener {
	void onShow(Scene scene);
}
