/*
 * Extends the shop dialog with a play button, a shop title and prop entities. Each entity is
 * placed at a fixed slot and given a click listener from the subclass. The constructor runs after
 * ShopDialog has built the background and close button. It sets levelId and propManager and only
 * then calls createEntities, so subclasses can read those two fields there but none of their own.
 * hideDialog slides out with a PropShopHideListener in place of the base close modifier.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.PlayButton;
import com.cyvelix.bubblegame.ui.PropEntity;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.ext.TouchClickListener;

public abstract class PropShopDialog extends ShopDialog {
	/**
	 * slotXs has three entries, so createEntities must return at most three entities. Each entity
	 * goes to y 680.
	 */
	public static final float[] playButtonPos = new float[] {12, 1000};
	public static final float[] slotXs = new float[] {68, 263, 455};
	
	protected final int levelId;
	protected final PropManager propManager;
	protected PropEntity[] entities;
	private final PlayButton playButton;

	public PropShopDialog(int levelId,
			PropManager propManager) {
		super();
		this.levelId = levelId;
		this.propManager = propManager;
		playButton = new PlayButton(createPlayListener());
		playButton.c(playButtonPos[0], playButtonPos[1]);
		registerTouchArea(playButton);
		addTitleSprite();
		c(playButton);
		entities = createEntities();
		for (int i = 0; i < entities.length; i++) {
			entities[i].c(slotXs[i], 680);
			entities[i].setTouchAreaListener(createClickListener(entities[i]));
			entities[i].updatePrice();
			registerTouchArea(entities[i]);
			c(entities[i]);
		}
	}
	
	protected abstract TouchAreaListener createClickListener(PropEntity propEntity);
	
	private void addTitleSprite() {
		Sprite title = new Sprite(0, 0, loadTexture("shop_str.png"));
		title.c((b() - title.b()) / 2, 625);
		c(title);
	}
	
	@Override
	public void hideDialog(DialogActionCallback callback) {
		this.a(new MoveYModifier(0.5F, H(), -height,
				new PropShopHideListener(this, callback)));
	}
	
	@Override
	public void slideIn(float aimY) {
		this.show(BubbleApplication.getInstance().getCamera(), 
				(768 - b()) / 2,
				-height);
		// Moves from -height, the y passed in the call above, to aimY over 0.5 seconds.
		this.a(new MoveYModifier(0.5F, -height, aimY, org.anddev.andengine.util.modifier.a.g.a()));
	}
	
	@Override
	abstract protected TouchClickListener createCloseListener();
	
	abstract protected TouchClickListener createPlayListener();
	
	abstract protected PropEntity[] createEntities();
}
