/*
 * Abstract pause panel with music, sound and menu buttons, optional extra buttons from the
 * subclass, and a close button, all on a gray background. The constructor sets the background
 * height from the buttons' c() values plus gaps, then stacks the buttons in a vertical layout
 * within that height. Music and sound have on and off icons that refresh from the application's
 * current settings. getMusicKey and getExtraButtons are called from this constructor, so subclass
 * implementations run before the subclass's own fields are initialized.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

public abstract class BubblePausePanel extends Entity {
	private final Sprite background;

	private final String musicKey;

	private final Sprite musicOnIcon;
	private final Sprite musicOffIcon;

	private final Sprite soundOnIcon;
	private final Sprite soundOffIcon;

	private final AndButton3 musicButton;
	private final AndButton3 soundButton;
	private final AndButton3 menuButton;
	protected final TouchClickListener closeListener;
	private final AndButton3[] extraButtons;

	private final CloseButton closeButton;
	private final LinearContainer buttonLayout = new LinearContainer(true, 10);

	public BubblePausePanel(TouchClickListener closeListener) {
		this.closeListener = closeListener;
		musicKey = getMusicKey();

		// The starting height of 491 is replaced further down by the computed height; the width of
		// 768 stays and is used to place the close button and layout.
		background = new Sprite(0, 0, 768, 487 + 4, BubbleApplication.getTextureRegion("bg_gray.png"));
		c(background);

		musicOnIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("music_on.png"));
		musicOffIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("music_off.png"));

		soundOnIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("sound_on.png"));
		soundOffIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("sound_off.png"));

		musicButton = createMenuButton(R.string.music);
		musicButton.setOnClickListener(new PausePanelResumeListener(this));
		musicOnIcon.c(musicButton.getLabel().G()
				- musicOnIcon.b(),
				(musicButton.c() - musicOnIcon.c()) / 2);
		musicOffIcon.b(musicOnIcon);
		musicButton.c((org.anddev.andengine.entity.b) musicOnIcon);
		musicButton.c((org.anddev.andengine.entity.b) musicOffIcon);

		soundButton = createMenuButton(R.string.sound);
		soundButton.setOnClickListener(new PausePanelQuitListener(this));
		soundOnIcon.c(soundButton.getLabel().G()
				- soundOnIcon.b(),
				(soundButton.c() - soundOnIcon.c()) / 2);

		soundOffIcon.b(soundOnIcon);
		soundButton.c((org.anddev.andengine.entity.b) soundOnIcon);
		soundButton.c((org.anddev.andengine.entity.b) soundOffIcon);

		menuButton = createMenuButton(R.string.enter_menu);
		menuButton.setOnClickListener(new PausePanelMenuListener(this));

		closeButton = new CloseButton(closeListener);
		closeButton.c(getWidth() - closeButton.b(), 0);

		c(closeButton);

		extraButtons = getExtraButtons();

		// calculate height of panel
		float height = musicButton.c() + soundButton.c();
		height += menuButton.c();
		for(int i = extraButtons.length - 1; i >= 0; i--) {
			height += extraButtons[i].c();
		}
		height += (extraButtons.length + 5) * buttonLayout.getGap();
		// This must come before layoutButtons, which centres the layout using getHeight.
		background.h(height);

		layoutButtons();
		refreshMusicIcons();
		refreshSoundIcons();
	}

	private void layoutButtons() {
		// The layout stacks music, sound, the extras and then menu. This differs from the order
		// returned by getChildScenes.
		buttonLayout.addItem(musicButton, true);
		buttonLayout.addItem(soundButton, true);
		for(AndButton3 button : extraButtons) {
			buttonLayout.addItem(button, true);
		}
		buttonLayout.addItem(menuButton, true);
		c(buttonLayout);
		buttonLayout.c((getWidth() - buttonLayout.b()) / 2,
				(getHeight() - buttonLayout.c()) / 2);
	}

	/**
	 * Turning music on restarts the subclass's music key with true as the second argument. Turning
	 * it off only refreshes the icons and plays the tap sound.
	 */
	void toggleMusic() {
		BubbleApplication.getInstance().toggleMusic();
		refreshMusicIcons();
		BubbleApplication.playSound("tap.ogg");
		if(BubbleApplication.getInstance().isMusicOn()) {
			BubbleApplication.getInstance().getMusicLoader().playMusic(musicKey, true);
		}
	}

	void toggleSound() {
		BubbleApplication.getInstance().toggleSound();
		refreshSoundIcons();
		BubbleApplication.playSound("tap.ogg");
	}

	void refreshMusicIcons() {
		if(BubbleApplication.getInstance().isMusicOn()) {
			musicOnIcon.b(true);
			musicOffIcon.b(false);
		} else {
			musicOnIcon.b(false);
			musicOffIcon.b(true);
		}
	}

	private void refreshSoundIcons() {
		if(BubbleApplication.getInstance().isSoundOn()) {
			soundOnIcon.b(true);
			soundOffIcon.b(false);
		} else {
			soundOnIcon.b(false);
			soundOffIcon.b(true);
		}
	}

	/**
	 * Protected so subclasses can build extra buttons with the same middle size and font7 style.
	 */
	protected AndButton3 createMenuButton(int textRes) {
        return UIUtil.createButton(ButtonSize.middle, FontStyle.font7, BubbleApplication.getInstance().getString(textRes));
	}

	protected abstract String getMusicKey();

	protected abstract AndButton3[] getExtraButtons();

	/**
	 * Extras fill indexes 0..n-1, followed by menu, sound, music and close. For example, 2 extras
	 * give length 6, with menuButton at 2 and closeButton at 5.
	 */
	public org.anddev.andengine.entity.scene.c[] getChildScenes() {
		org.anddev.andengine.entity.scene.c[] children = new org.anddev.andengine.entity.scene.c[extraButtons.length + 4];
		for(int i = extraButtons.length - 1; i >= 0; i--) {
			children[i] = extraButtons[i];
		}
		children[children.length - 4] = menuButton;
		children[children.length - 3] = soundButton;
		children[children.length - 2] = musicButton;
		children[children.length - 1] = closeButton;
		return children;
	}

	public float getWidth() {
		return background.b();
	}

	public float getHeight() {
		return background.c();
	}

}
