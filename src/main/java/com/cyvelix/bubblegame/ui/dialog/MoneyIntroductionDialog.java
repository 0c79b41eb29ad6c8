package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.guide.DialogSize;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Fixed-size dialog on the DialogSize.too_big background, with an intro image and an OK button.
 */
public class MoneyIntroductionDialog extends CommonSceneAndDialog {

	/**
	 * Shared by addIntroImage and dismiss, so the image built and the image passed to the loader stay
	 * the same.
	 */
	private final String imageName = "money_introduction_str.png";
	
	public MoneyIntroductionDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());
		DialogSize d = DialogSize.too_big;
		// width and height are set before any child is added, because the image and the button are placed
		// against width.
		this.width = d.getWidth();
		this.height = d.getHeight();
		addIntroSprite(d);
		addIntroImage();
		addOkButton();
	}
	
	private void addIntroSprite(DialogSize d) {
		c(new Sprite(0, 0, d.getWidth(), d.getHeight(), 
				BubbleApplication.getTextureRegion(d.getImagePath())));
	}
	
	private void addIntroImage() {
		Sprite sprite = new Sprite(0, 0, 526, 779, 
				BubbleApplication.getTextureRegion(imageName));
		sprite.c((width - sprite.b()) / 2, 65);
		c(sprite);
	}
	
	private void addOkButton() {
		AndButton3 button = UIUtil.createButton(ButtonSize.small, FontStyle.font7, 
				BubbleApplication.getInstance().getString(R.string.button_ok));
		button.c((width - button.b()) / 2, 880);
		button.setOnClickListener(new MoneyIntroConfirmListener(this));
		registerTouchArea(button);
		c(button);
	}
	
	public void showDialog() {
		super.show(BubbleApplication.getInstance().getCamera());
	}
	@Override
	public void dismiss() {
		// Passes both image paths used by this dialog to the texture loader after super.dismiss().
		super.dismiss();
		BubbleApplication.getInstance().getTextureLoader().unloadRegion(DialogSize.too_big.getImagePath());
		BubbleApplication.getInstance().getTextureLoader().unloadRegion(imageName);
	}

}
