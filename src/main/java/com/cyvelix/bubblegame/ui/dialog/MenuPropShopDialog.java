/*
 * Builds the map-screen prop shop for one level, offering the last three PropType values as
 * PropMenuEntity slots. As in the in-game shop, its entities and its close and play listeners are
 * created from the PropShopDialog constructor before scene is assigned, so each listener is given
 * only this. playLevel hides the dialog with a MenuPropStartGameCallback for the level data.
 * showGainText floats an energy message up from the play button.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.PropEntity;
import com.cyvelix.bubblegame.ui.PropMenuEntity;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.StringManager;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.ext.TouchClickListener;

public class MenuPropShopDialog extends PropShopDialog {

	final ArrayList<PropType> items = new ArrayList<PropType>();
	final BubbleMapScene scene;
	/**
	 * Money and gold as last read by openShop; both stay 0 until openShop runs.
	 */
	int moneyCount, goldCount;
	
	public MenuPropShopDialog(int levelId, 
			BubbleMapScene scene, PropManager manager) {
		super(levelId, manager);
		this.scene = scene;
	}

	/**
	 * The level's energy cost is spent before the notification shows. The text starts at the play
	 * button's y and moves 400 up over 0.5 seconds. MenuPropLoadListener is handed the text for
	 * when the move ends.
	 */
	void showGainText(int energy) {
		EnergyAndNotificationUtil.consumeEnergy(energy);
		StringImages text = StringManager.createStringImages(BubbleApplication.getInstance().getString(R.string.energy_refresh_notification, energy), -25);
		// playButtonPos[1] is 1000, so the text moves from y 1000 to y 600.
		float y = playButtonPos[1];
		text.c((b() - text.b()) / 2, y);
		text.a(new MoveYModifier(0.5F, y, y-400,
				new MenuPropLoadListener(this, text)));
		// The text goes to the current leaf scene, not to this dialog.
		BubbleApplication.getInstance().getSceneManager().getLeafScene().c(text);
	}
	
	void playLevel(LevelData levelData) {
		hideDialog(new MenuPropStartGameCallback(this, levelData));
	}
	
	/**
	 * Slot i gets types[length - 1 - i], so with N values slots 0, 1 and 2 hold indices N-1, N-2
	 * and N-3. These are among the last five, which the in-game shop leaves out of its random
	 * pool.
	 */
	private PropMenuEntity[] createMenuEntities() {
		PropMenuEntity[] res = new PropMenuEntity[3];
		PropType[] types = PropType.values();
		for (int i = 0; i < res.length; i++) {
			res[i] = new PropMenuEntity(types[types.length - 1 - i], levelId);
		}

		return res;
	}

	@Override
	protected TouchAreaListener createClickListener(PropEntity entity) {
		return createClickListener((PropMenuEntity) entity);
	}
	
	protected TouchAreaListener createClickListener(PropMenuEntity entity) {
		return new MenuPropTouchListener(this, entity);
	}

	@SuppressWarnings("unchecked")
	public void openShop() {
		moneyCount = BubbleApplication.getInstance().getMoney();
		goldCount = BubbleApplication.getInstance().getGold();

		slideIn(0);
	
		// Read again after slideIn, so both fields end with the values current when this call
		// returns.
		moneyCount = BubbleApplication.getInstance().getMoney();
		goldCount = BubbleApplication.getInstance().getGold();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected TouchClickListener createCloseListener() {
		return new MenuPropBuyListener(this);
	}

	@Override
	protected TouchClickListener createPlayListener() {
		return new MenuPropLevelClickListener(this);
	}

	protected PropMenuEntity[] getMenuEntities() {
		return createMenuEntities();
	}

	@Override
	protected PropEntity[] createEntities() {
		return getMenuEntities();
	}
	
}
