package com.cyvelix.bubblegame.ui;

import android.app.AlertDialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DateUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.story.StoryCallback;
import com.cyvelix.bubblegame.ui.dialog.AboutDialog;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Settings panel with story, close or buy, and hints buttons, plus a feedback button when feedback
 * is due.
 */
public class SettingPanel extends BubblePausePanel {
	final ShopCallback callback;
	private final AndDialog dialog;
	AlertDialog feedbackDialog;

	final StoryCallback storyController;

	public SettingPanel(AndDialog dialog, org.anddev.andengine.ext.s touchClickListener, StoryCallback storyController, ShopCallback callback) {
		super(touchClickListener);
		this.dialog = dialog;
		this.storyController = storyController;
		this.callback = callback;
	}

	/**
	 * Both button states carry the feedback text; isNormal only selects the background image.
	 */
	private Sprite createButtonSprite(ButtonSize size, boolean isNormal) {		
		Sprite sprite = new Sprite(0, 0, size.getWidth(), size.getHeight(), BubbleApplication.getTextureRegion(isNormal ? size.getNormalImage() : size
		        .getPressedImage()));
		final SettingPanel$FeedbackBtnText feedbackText = new SettingPanel$FeedbackBtnText(this);
		feedbackText.c((sprite.b() - feedbackText.getWidth()) / 2, (sprite.c() - feedbackText
		        .getHeight()) / 2);
		sprite.c(feedbackText);
		return sprite;
	}

	private boolean isFeedbackDue() {
		long feedbackTime = BubbleApplication.getInstance().getLongPref("feedback_time");
		// A stored time of 0 means no feedback is recorded, so the button is offered.
		if (feedbackTime == 0) {// 没有记录，说明还没有反馈过
			return true;
		}
		// Due only when daysBetween returns more than 30; exactly 30 is not enough.
		long interval = DateUtil.daysBetween(System.currentTimeMillis(), feedbackTime);
		int days = 30;
		return interval > days;// 距离上次反馈过了days天
	}

	/** 显示关于对话框 */
	final void showAbout() {
		new AboutDialog().show();
	}

	final void showFeedbackDialog() {
		// Posted to the application handler, so the dialog is built on that handler's thread.
		BubbleApplication.getInstance().getHandler().post(new ShowFeedbackDialogTask(this));
	}

	final void closeDialog() {
		dialog.j();
	}

	/**
	 * Built from ButtonSize.middle for both states; SettingsResetClickListener is attached by the
	 * caller.
	 */
	private AndButton3 createResetButton() {
		ButtonSize size = ButtonSize.middle;
		AndButton3 btn = new AndButton3(size.getWidth(), size.getHeight());
		btn.a(createButtonSprite(size, true));
		btn.b(createButtonSprite(size, false));
		return btn;
	}

	@Override
	protected AndButton3[] getExtraButtons() {
		AndButton3 storyBtn = createMenuButton(R.string.story);
		storyBtn.a(new StartStoryClickListener(this));

		AndButton3 aboutBtn;
		boolean paid = BillingFacade.getInstance().isPaid();
		// The label depends on the paid state, but both labels get the same
		// ClosePanelClickListener.
		aboutBtn = paid ? createMenuButton(R.string.close) : createMenuButton(R.string.buy_all_levels);
		aboutBtn.a(new ClosePanelClickListener(this));

		AndButton3 helpBtn = createMenuButton(R.string.helpfulHints);
		helpBtn.a(new SettingsHideClickListener(this));

		// Button order is story, close or buy, hints, and then feedback only when it is due.
		if (isFeedbackDue()) {
			AndButton3 resetBtn = createResetButton();
			resetBtn.a(new SettingsResetClickListener(this));
			return new AndButton3[] { storyBtn, aboutBtn, helpBtn, resetBtn };

		} else {

			return new AndButton3[] { storyBtn, aboutBtn, helpBtn };
		}
	}

	@Override
	protected String getMusicKey() {
		return "bg_menu_music.ogg";
	}
}
