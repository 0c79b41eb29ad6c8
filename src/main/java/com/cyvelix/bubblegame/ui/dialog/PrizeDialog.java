/*
 * Shows a prize dialog sized to DialogSize.big: a background sprite that holds a title image and a
 * PrizeInfo text. The text depends on whether the prize is the first one. The title and the
 * PrizeInfo go to the background's c, and only the background goes to the dialog's c. dismiss then
 * hands each path in imageNames to the texture loader, starting from the last entry.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.guide.DialogSize;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class PrizeDialog extends AndDialog {
	public static final float dialogWidth = DialogSize.big.getWidth();
	public static final float dialogHeight = DialogSize.big.getHeight();
	
	/**
	 * The constructor uses index 0 for the background and 2 for the title. dismiss passes every entry to
	 * the loader.
	 */
	private final String[] imageNames = new String[] {
			DialogSize.big.getImagePath(),
			"gold_icon.png",
			"prize_title_str.png"};
	
	public PrizeDialog(int money, boolean first) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(),
				true, dialogWidth, dialogHeight);
		Sprite background = new Sprite(0, 0, width, height, loadRegion(imageNames[0]));
		Sprite title = new Sprite(0, 0, loadRegion(imageNames[2]));
		title.c((background.b() - title.b()) / 2, 0);
		background.c(title);
		PrizeInfo info = new PrizeInfo(this, money, first);
		// Centering uses the text size that PrizeInfo recorded, and the x is shifted 10 left of
		// center.
		info.c((background.b() - info.getTextWidth()) / 2 - 10, (
				background.c() - info.getTextHeight()) / 2);
		background.c(info);
		c(background);
	}
	
	private TextureRegion loadRegion(String name) {
		return BubbleApplication.getTextureRegion(name);
	}
	
	public void showDialog() {
		super.show(BubbleApplication.getInstance().getCamera());
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// The order is prize_title_str.png, then gold_icon.png, then the background path.
		for (int i = imageNames.length - 1; i >= 0; i--) {
			BubbleApplication.getInstance().getTextureLoader().unloadRegion(imageNames[i]);
		}
	}

	/**
	 * Wraps one TextImage and records its size, so the dialog can center on it.
	 */
	static class PrizeInfo extends Entity {
		private float textWidth;
		/**
		 * A field initializer, so it already holds 5 when the constructor calls setText.
		 */
		private final float padding = 5;
		private float textHeight;
		final PrizeDialog dialog;
	
		PrizeInfo(PrizeDialog dialog, int money, boolean first) {
			super();
			this.dialog = dialog;
			setText(money, first);
		}
	
		/**
		 * When first is set it uses prize_message_first, otherwise prize_message_old. Both are
		 * formatted with money.
		 */
		private void setText(int money, boolean first) {
			TextImage info = StringManager.createTextImage(
					first ? BubbleApplication.getInstance().getString(R.string.prize_message_first, money)
					: BubbleApplication.getInstance().getString(R.string.prize_message_old, money),
					 padding);
			textWidth = info.b();
			textHeight = info.c();
			c(info);
		}
	
		public float getTextWidth() {
			return textWidth;
		}
	
		public float getTextHeight() {
			return textHeight;
		}
	}
}
