package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;

class GetTrappedBackListener implements org.anddev.andengine.ext.s {
	final GetTrappedState trappedState;

	GetTrappedBackListener(GetTrappedState trappedState) {
		this.trappedState = trappedState;
	}

	@Override
	public void a() {

		BubbleApplication.playSound("tap.ogg");

		trappedState.createUpdateHandler();
	}
}
