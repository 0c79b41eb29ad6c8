/*
 * Click handler for the title's energy button. When current energy is below the extended full
 * amount, it opens a BuyEnergyDialog for paid consumers and an EnergyIncreaseDialog for everyone
 * else. At or above that amount the click does nothing.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.ui.dialog.BuyEnergyDialog;
import com.cyvelix.bubblegame.ui.dialog.EnergyIncreaseDialog;

import org.anddev.andengine.ext.widget.AndButton3;

class EnergyClickListener extends AndButton3.OnClickListener {
	final BubbleTitleEntity titleEntity;

	EnergyClickListener(BubbleTitleEntity titleEntity) {
		this.titleEntity = titleEntity;
	}

	@Override
	public void onClick(AndButton3 btn) {
		if (EnergyAndNotificationUtil.getEnergy() < BubbleApplication.getInstance().getExtendFullEnergy()) {
			if (BubbleApplication.getInstance().isPaidConsumer()) {
				new BuyEnergyDialog().showDialog();
			} else {
				new EnergyIncreaseDialog().showDialog();
			}
		}
	}
}
