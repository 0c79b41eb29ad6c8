/*
 * Settings panel on top of BubblePausePanel that adds story, close-or-buy, hints and, when due,
 * feedback buttons, and names the menu music. The close button's label follows BillingFacade's
 * paid state at build time. Feedback is due when the feedback_time preference is 0 or
 * DateUtil.daysBetween reports more than 30 days. Each click listener is a separate class built
 * with this panel, which leaves showAbout, showFeedbackDialog, closeDialog, callback,
 * storyController and feedbackDialog package-visible for them.
 */
package com.cyvelix.bubblegame.ui;

import android.app.AlertDialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DateUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.ui.dialog.AboutDialog;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

public class SettingPanel extends BubblePausePanel {
	final ShopCallback callback;
	private final AndDialog dialog;
	AlertDialog feedbackDialog;

	final StoryCallback storyController;

	public SettingPanel(AndDialog dialog, TouchClickListener touchClickListener, StoryCallback storyController, ShopCallback callback) {
		super(touchClickListener);
		this.dialog = dialog;
		this.storyController = storyController;
		this.callback = callback;
	}

	/**
	 * Called once per button state, so the normal and pressed sprites each get their own
	 * FeedbackBtnText.
	 */
	private Sprite createButtonSprite(ButtonSize size, boolean isNormal) {		
		Sprite sprite = new Sprite(0, 0, size.getWidth(), size.getHeight(), BubbleApplication.getTextureRegion(isNormal ? size.getNormalImage() : size
		        .getPressedImage()));
		final FeedbackBtnText feedbackText = new FeedbackBtnText();
		feedbackText.c((sprite.b() - feedbackText.getWidth()) / 2, (sprite.c() - feedbackText
		        .getHeight()) / 2);
		sprite.c(feedbackText);
		return sprite;
	}

	private boolean isFeedbackDue() {
		long feedbackTime = BubbleApplication.getInstance().getLongPref("feedback_time");
		if (feedbackTime == 0) {// 没有记录，说明还没有反馈过
			return true;
		}
		// An interval of 31 is due; exactly 30 is not.
		long interval = DateUtil.daysBetween(System.currentTimeMillis(), feedbackTime);
		int days = 30;
		return interval > days;// 距离上次反馈过了days天
	}

	/** 显示关于对话框 */
	final void showAbout() {
		new AboutDialog().show();
	}

	final void showFeedbackDialog() {
		// Posted to the application's handler instead of run inline; the task is given this panel.
		BubbleApplication.getInstance().getHandler().post(new ShowFeedbackDialogTask(this));
	}

	final void closeDialog() {
		// Dismisses the AndDialog passed at construction.
		dialog.dismiss();
	}

	private AndButton3 createFeedbackButton() {
		// The middle ButtonSize gives both the button's size and the sprites' size and images.
		ButtonSize size = ButtonSize.middle;
		AndButton3 btn = new AndButton3(size.getWidth(), size.getHeight());
		btn.setNormalImage(createButtonSprite(size, true));
		btn.setPressedImage(createButtonSprite(size, false));
		return btn;
	}

	@Override
	protected AndButton3[] getExtraButtons() {
		AndButton3 storyBtn = createMenuButton(R.string.story);
		storyBtn.setOnClickListener(new StartStoryClickListener(this));

		AndButton3 closeBtn;
		boolean paid = BillingFacade.getInstance().isPaid();
		// The label depends on the paid state; ClosePanelClickListener acts on the same state.
		closeBtn = paid ? createMenuButton(R.string.close) : createMenuButton(R.string.buy_all_levels);
		closeBtn.setOnClickListener(new ClosePanelClickListener(this));

		AndButton3 helpBtn = createMenuButton(R.string.helpfulHints);
		helpBtn.setOnClickListener(new SettingsHideClickListener(this));

		// The feedback button, when present, comes last; otherwise three buttons are returned.
		if (isFeedbackDue()) {
			AndButton3 feedbackBtn = createFeedbackButton();
			feedbackBtn.setOnClickListener(new SettingsResetClickListener(this));
			return new AndButton3[] { storyBtn, closeBtn, helpBtn, feedbackBtn };

		} else {

			return new AndButton3[] { storyBtn, closeBtn, helpBtn };
		}
	}

	@Override
	protected String getMusicKey() {
		return "bg_menu_music.ogg";
	}

	/** 反馈按钮上的文字 */
	class FeedbackBtnText extends Entity {
		private float height;
		private float width;

		FeedbackBtnText() {
			super();
			float offsetX = 0;

			StringImages feedBack = StringManager.createButtonText(BubbleApplication.getInstance().getString(R.string.feedback));
			height = feedBack.c();
			offsetX += feedBack.b() + 10;
			c(feedBack);

			Sprite plusSprite = new Sprite(0, 0, 23, 23, BubbleApplication.getTextureRegion("plus.png"));
			plusSprite.c(offsetX, (height - plusSprite.c()) / 2);
			offsetX += plusSprite.b();
			c(plusSprite);

			NumberEntity goldText = UIUtil.createScoreNumber();
			// 300 is fixed here and not read from any setting.
			goldText.setNumber(300L);
			goldText.c(offsetX, (height - goldText.c()) / 2);
			offsetX += goldText.b();
			c(goldText);

			Sprite goldIconSprite = new Sprite(0, 0, 42, 46, BubbleApplication.getTextureRegion("gold_icon.png"));
			goldIconSprite.c(offsetX, (height - goldIconSprite.c()) / 2);
			offsetX += goldIconSprite.b();
			c(goldIconSprite);

			width = offsetX;
		}

		public float getWidth() {
			return width;
		}

		public float getHeight() {
			return height;
		}

	}
}
