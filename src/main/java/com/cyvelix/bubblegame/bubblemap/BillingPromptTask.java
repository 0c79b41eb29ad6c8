/*
 * Runnable that shows the billing gift bag dialog on the scene only when the max normal unlock
 * level is exactly 1 (1 + 1 == 2) and no gift bag was bought.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.billing.mm.MMBilling;

class BillingPromptTask implements Runnable {
	final BubbleMapScene scene;

	BillingPromptTask(BubbleMapScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (BubbleApplication.getInstance().getMaxNormalUnlockLevel() + 1 == 2 && !BubbleApplication.getInstance().hasBuyGiftBag()) {
			// show gift bag panel
			((MMBilling) BillingFacade.getInstance()).showDialogOnScene(scene);
		}
	}
}
