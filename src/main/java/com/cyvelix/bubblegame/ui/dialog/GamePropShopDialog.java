/*
 * Builds the in-game prop shop for one level: three prop offers picked from the level's features,
 * each with a touch listener that can buy it, plus close and play buttons. The PropShopDialog
 * constructor calls createEntities, which loads the level's data through BubbleApplication and
 * fills the slots, before the game field is assigned. showShop refreshes every offer's price and
 * slides the dialog in to y 0. buyProp slides it out with a GamePropBuyCallback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.ui.PropEntity;
import com.cyvelix.bubblegame.ui.PropGameEntity;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.game.util.RandomUtil;

import java.util.ArrayList;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.ext.TouchClickListener;

public class GamePropShopDialog extends PropShopDialog {
	final BubbleGame game;
	
	public GamePropShopDialog(BubbleGame game, int levelId) {
		super(levelId, game.getPropManager());
		this.game = game;
	}
	
	/**
	 * Fills the slots from index 2 downward. A hive reserves slot 2 for block_bees, and a spawner
	 * takes the next slot for stop_spawners. The slots left, from targetSlot down to 0, get random
	 * types without repeats, because each pick is removed from the pool. Example: a level with
	 * only a spawner gets stop_spawners in slot 2 and random types in slots 1 and 0.
	 */
	private PropGameEntity[] generateEntities(LevelData levelData) {
		PropGameEntity[] res = new PropGameEntity[3];
		int targetSlot = 2;
		if (levelData.hasHive()) {
			res[targetSlot--] = new PropGameEntity(propManager, PropType.block_bees, levelId);
		}
		if (levelData.hasSpawner()) {
			res[targetSlot--] = new PropGameEntity(propManager, PropType.stop_spawners, levelId);
		}
		// all prop types but the last five may be offered at random
		ArrayList<PropType> types = new ArrayList<PropType>();
		for (int i = 0; i < PropType.values().length - 5; i++) {
			types.add(PropType.values()[i]);
		}
		
		for (int i = 0; i <= targetSlot; i++) {
			PropType newType = types.get(RandomUtil.nextInt(types.size()));
			res[targetSlot - i] = new PropGameEntity(propManager, newType, levelId);
			types.remove(newType);
		}
		return res;
	}
	
	void buyProp(PropGameEntity entity) {
		hideDialog(new GamePropBuyCallback(this, entity));
		BubbleApplication.playSound("buying_item.ogg");
	}
	
	private void updateEntities() {
		for (int i = 0; i < ((PropGameEntity[]) entities).length; i++) {
			((PropGameEntity[]) entities)[i].updatePrice();
		}
	}
	
	@Override
	protected TouchAreaListener createClickListener(PropEntity entity) {
		// Every entity here comes from generateEntities, so the cast holds.
		return createClickListener((PropGameEntity) entity);
	}
	
	protected TouchAreaListener createClickListener(PropGameEntity entity) {
		return new GamePropTouchListener(this, entity);
	}
	
	@SuppressWarnings("unchecked")
	protected PropGameEntity[] createGameEntities() {
		return generateEntities(BubbleApplication.getInstance().loadLevelData(levelId));
	}
	
	@Override
	protected TouchClickListener createCloseListener() {
		return new GamePropShopCloseListener(this);
	}
	
	@Override
	protected TouchClickListener createPlayListener() {
		return new GamePropShopDismissListener(this);
	}
	
	public void showShop() {
		updateEntities();
		slideIn(0);
	}
	
	@Override
	protected PropEntity[] createEntities() {		
		return createGameEntities();
	}
	
}
