/*
 * Uses the same layout as the level-state panel, but with a fixed image in place of a title string
 * and the try_again string on its money button. The number sits at 350, 470 and the close button
 * at 671, 224; both listeners come from the caller.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

public class GetTrappedPanel extends Entity {

	private final Sprite background;
	private final float[] position = { 350, 470 };
	private final NumberEntity counter;
	private final AndButton3 button;
	private final CloseButton closeButton;

	public GetTrappedPanel(int price, AndButton3.OnClickListener listener,
			TouchClickListener closeListener) {
		this.background = createBackground();

		counter = UIUtil.createScoreNumber();
		counter.c(position[0], position[1]);

		// Only the price comes from the caller; the label text is always R.string.try_again.
		button = UIUtil.createMoneyButton(ButtonSize.large, FontStyle.font4,
				BubbleApplication.getInstance().getString(R.string.try_again), price);
		button.c((background.b() - button.b()) / 2, 520);
		button.setOnClickListener(listener);

		closeButton = new CloseButton(closeListener);
		closeButton.c(671, 224);

		c(background);
		c(counter);
		c(button);
		c(closeButton);
	}

	private Sprite createBackground() {
		Sprite background = new Sprite(0, 0, 768, 626,
				BubbleApplication.getTextureRegion("level_failed.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication
				.getTextureRegion("out_of_bubbles_str.png"));
		text.c((background.b() - text.b()) / 2, 285);
		background.c(text);

		Sprite levelContinue = new Sprite(0, 0, 477, 91,
				BubbleApplication.getTextureRegion("level_continue.png"));
		levelContinue.c((background.b() - levelContinue.b()) / 2, 365);
		background.c(levelContinue);

		return background;
	}
}
