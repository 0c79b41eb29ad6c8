/*
 * Camera-move callback that wraps another one. It first passes the handler to the scene's b, then
 * forwards the same handler to the next listener, if there is one.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;

class CameraMoveChainListener implements CameraMoveListener {
	final StoryScene scene;
	private final CameraMoveListener nextListener;
	
	CameraMoveChainListener(StoryScene scene, CameraMoveListener nextListener){
		this.scene = scene;
		this.nextListener = nextListener;
	}

	@Override
	public void onCameraMoved(CameraMoveHandler handler) {
		scene.b(handler);
		// A null next listener is allowed; the chain then ends at the scene.
		if(nextListener != null){
			nextListener.onCameraMoved(handler);
		}
	}
}
