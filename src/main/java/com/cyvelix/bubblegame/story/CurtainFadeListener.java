/*
 * Curtain-close callback that switches from the first story to the second: it resets the camera,
 * pauses the ocean music, hands a LevelStartRunnable to the engine's a, and opens story two.
 */
package com.cyvelix.bubblegame.story;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TransitionCallback;

class CurtainFadeListener implements TransitionCallback {
	final CurtainFadeModifier modifier;
	CurtainFadeListener(CurtainFadeModifier modifier){
		this.modifier = modifier;
	}
	@Override
	public void onFinished() {
		// The scene is reached through the listener chain, back to the StorySecondPanListener that
		// holds it.
		modifier.panListener.modifier.panListener.scene.resetCamera();
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_ocean.ogg");
		BubbleApplication.getInstance().getEngine().a(new LevelStartRunnable(this));
		// Must come after resetCamera: showStoryTwo sets the start position and b(2f), which
		// resetCamera would otherwise overwrite with 1f and (384, 640).
		modifier.panListener.modifier.panListener.scene.showStoryTwo();
	}

}
