/*
 * Builds a sliding shop panel: a background sprite from createBackground, which subclasses may
 * override, and a close button at fixed coordinates with the subclass's listener. slideIn shows
 * the panel at y -height and moves it to aimY over 0.5 seconds. hideDialog moves it back to
 * -height. createBackground and createCloseListener both run during construction, before any
 * subclass field is assigned, so overrides must not rely on those fields.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.CloseButton;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class ShopDialog extends CommonSceneAndDialog {
	private final CloseButton closeButton;
	/**
	 * A field initializer, so it runs after the super call and before the constructor body reads
	 * it.
	 */
	private final Sprite background = createBackground();
	private static final float[] closeButtonPos = new float[] {581, 174};
	
	public ShopDialog() {
		super(BubbleApplication.getInstance().getSceneManager(),
		BubbleApplication.getInstance().getEngine());
		// width and height come from the background before anything is placed.
		width = background.b();
		height = background.c();
		c(background);
		closeButton = new CloseButton(createCloseListener());
		registerTouchArea(closeButton);
		closeButton.c(closeButtonPos[0], closeButtonPos[1]);
		c(closeButton);
	}
	
	protected TextureRegion loadTexture(String name) {
		return BubbleApplication.getTextureRegion(name);
	}
	
	/**
	 * Moves from the current position to -height over 0.5 seconds, and passes callback to
	 * ShopDialogCloseModifier.
	 */
	public void hideDialog(DialogActionCallback callback) {
		this.a(new MoveYModifier(0.5F, H(), -height,
				new ShopDialogCloseModifier(this, callback)));
	}
	
	public void slideIn(float aimY) {
		this.show(BubbleApplication.getInstance().getCamera(), 
				(768 - b()) / 2,
				-height);
		this.a(new MoveYModifier(0.5F, -height, aimY, org.anddev.andengine.util.modifier.a.g.a()));
	}
	
	abstract protected TouchClickListener createCloseListener();
	
	protected Sprite createBackground() {
		return new Sprite(0, 0, 717, 1089, loadTexture("shop_bg.png"));
	}
}
