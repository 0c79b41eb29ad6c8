/*
 * Click action for a special icon: an unlocked icon opens its level dialog, a locked one the
 * unlock dialog with its resourceId and args.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.ui.dialog.UnlockSpecialDialog;

class SpecialIconUnlockAction implements IconAction {
	final BubbleSpecialIcon icon;

	SpecialIconUnlockAction(BubbleSpecialIcon icon) {
		this.icon = icon;
	}
	
	@Override
	public void execute() {
		if (icon.isUnlocked()) {
			icon.showLevelDialog();
		} else {
			new UnlockSpecialDialog(icon, icon.resourceId, icon.args).showDialog();
		}
	}
}
