package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.AndDialog;

/**
 * Tutorial overlay covering the whole 768x1280 screen, so its touch listener sees every tap.
 * Subclasses attach their notice and pointer and decide where the player has to tap.
 */
public class GuideDialog extends AndDialog {
	/**
	 * Run by onCompleted(), once the player has done what this guide shows. May be null.
	 */
	GuideStepCallback nextStep;

	public GuideDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());
		width = 768;
		height = 1280;
	}

	/**
	 * A guide showing one notice in the middle of the screen; a tap anywhere closes it.
	 */
	public GuideDialog(GuideText text) {
		this();
		TextNotice notice = new TextNotice(text);
		notice.c((width - notice.getWidth()) / 2, (height - notice.getHeight()) / 2);
		c(notice);
		setTouchAreaListener(new GuideTapListener(this));
	}

	/**
	 * Shows the guide over the camera, from its top-left corner.
	 */
	public void show() {
		show(BubbleApplication.getInstance().getCamera(), 0, 0);
	}

	/**
	 * The guide is done: starts the step that follows it, if there is one.
	 */
	public void onCompleted() {
		if (nextStep != null) {
			nextStep.onActivate();
		}
	}
}
