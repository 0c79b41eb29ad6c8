/*
 * Yes/no dialog over the level_failed.png background. A localized description is centred in the
 * textRect band, and a row of two buttons is placed 20 past that band's end. Both buttons use
 * ConfirmButtonListener and differ only in isYes. finishListener and closeListener are kept in
 * package-private fields and are not called in this class.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.OnFinishListener;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

public class ConfirmDialog extends CommonSceneAndDialog {
	private final Rectangle textRect;

	final OnFinishListener finishListener;

	final TouchClickListener closeListener;

	public ConfirmDialog(OnFinishListener finishListener, TouchClickListener closeListener) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());

		// A layout guide only: it is never added to the dialog, and its (0, 280, 768, 240) bounds
		// place the text and buttons.
		textRect = new Rectangle(0f, 280f, 768f, 240f);

		this.finishListener = finishListener;

		this.closeListener = closeListener;

		Sprite bg = new Sprite(0, 0, 768, 639, BubbleApplication.getTextureRegion("level_failed.png"));

		width = bg.b();
		height = bg.c();

		TextImage description = StringManager.createTextImage(BubbleApplication.getInstance().getString(R.string.confirm_description));

		description.c((width - description.b()) / 2, textRect.H() + (textRect.c() - description.c()) / 2);

		LinearContainer buttonContainer = new LinearContainer(false, 100);

		// Yes is added to the container before No.
		final AndButton3 buttonYes = createButton(true);

		buttonContainer.addItem(buttonYes, true);

		final AndButton3 buttonNo = createButton(false);

		buttonContainer.addItem(buttonNo, true);

		buttonContainer.c((b() - buttonContainer.b()) / 2, textRect.H() + textRect.c() + 20);

		// Without registering the container, taps would not reach the two buttons.
		registerTouchArea(buttonContainer);

		c(bg);

		c(description);

		c(buttonContainer);
	}

	private AndButton3 createButton(boolean isYes) {
		AndButton3 button = UIUtil.createButton(ButtonSize.small, FontStyle.font4, getButtonText(isYes));

		button.setOnClickListener(createButtonListener(isYes));

		return button;
	}

	/**
	 * true maps to confirm_yes and false maps to confirm_no.
	 */
	private String getButtonText(boolean isYes) {
		int id;

		if (isYes) {
			id = R.string.confirm_yes;
		} else {
			id = R.string.confirm_no;
		}

		return BubbleApplication.getInstance().getString(id);
	}

	private OnClickListener createButtonListener(boolean isYes) {
		return new ConfirmButtonListener(this, isYes);
	}

	/**
	 * Shows the dialog on the application's camera.
	 */
	public void show() {
		show(BubbleApplication.getInstance().getCamera());
	}
}
