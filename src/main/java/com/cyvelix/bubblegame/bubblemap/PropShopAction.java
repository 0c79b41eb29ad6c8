/*
 * Icon action that opens the prop shop dialog for a level when energy checks are skipped, when the
 * PropManager allows play without energy, or when the level's energy is enough; otherwise it shows
 * the not-enough-energy dialog.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughEnergyDialog;

class PropShopAction implements IconAction {
	private final int level;
	private final BubbleMapScene scene;

	PropShopAction(int level, BubbleMapScene scene) {
		this.level = level;
		this.scene = scene;
	}

	@Override
	public void execute() {
		PropManager manager = new PropManager(level);
		// Checks run in order and the first that passes opens the shop, so hasEnoughEnergy is
		// asked only when both earlier checks fail.
		if (DeployArgument.skipEnergyCheck) {
			new MenuPropShopDialog(level, scene, manager).openShop();
		} else if (manager.canPlayWithoutEnergy()) {
			new MenuPropShopDialog(level, scene, manager).openShop();
		} else {
			/* if energy is available, then they can play,
			 * else yet give notification */
			if (EnergyAndNotificationUtil.hasEnoughEnergy(level)) {
				new MenuPropShopDialog(level, scene, manager).openShop();
			} else {
				new NotEnoughEnergyDialog().showDialog();
			}
		}
	}
}
