package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Button listener shared by a ConfirmDialog's two buttons and chosen by the confirm flag. Confirm
 * plays the tap sound and calls the dialog's finishListener. Cancel runs its closeListener,
 * dismisses it and unloads the level_failed.png texture region.
 */
class ConfirmButtonListener extends AndButton3.OnClickListener {

	final ConfirmDialog dialog;
	private final boolean confirm;
	
	ConfirmButtonListener(ConfirmDialog dialog, boolean confirm) {
		this.dialog = dialog;
		this.confirm = confirm;
	}
	
	@Override
	public void onClick(AndButton3 button) {
		// The confirm path leaves closing to finishListener.
		if (confirm) {
			BubbleApplication.playSound("tap.ogg");
			dialog.finishListener.onFinish();
		} else {
			dialog.closeListener.onClick();
			dialog.dismiss();
			BubbleApplication.getInstance().getTextureLoader().unloadRegion("level_failed.png");
		}
	}

	@Override
	public void onLongClick(AndButton3 button) {
		onClick(button);
	}
}
