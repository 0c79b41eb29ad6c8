package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.CameraMoveHandler;

/**
 * Every moveCamera pan ends here: the handler goes to the scene first, then to the optional next
 * listener.
 */
class CameraMoveChainListener implements org.anddev.andengine.ext.f {
	final StoryScene scene;
	private final org.anddev.andengine.ext.f nextListener;
	
	CameraMoveChainListener(StoryScene scene, org.anddev.andengine.ext.f nextListener){
		this.scene = scene;
		this.nextListener = nextListener;
	}

	@Override
	public void a(CameraMoveHandler handler) {
		scene.b(handler);
		if(nextListener != null){
			nextListener.a(handler);
		}
	}
}
