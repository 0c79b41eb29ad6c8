/*
 * Builds an about dialog sized to its background sprite, with the version title and a row of link
 * buttons centred horizontally in getContentWidth(), plus a close button. The two web buttons and
 * the email button each get a listener object that holds this dialog. openUrl launches an
 * ACTION_VIEW intent for a URL and sendEmail launches an ACTION_SENDTO intent for the mailto
 * address, both through the application's activity. When no installed app takes an intent, the
 * failure is logged and the dialog stays open. Textures are fetched by name from BubbleApplication
 * and released only when the dialog is dismissed.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.StringManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.TouchClickListener;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.game.TextureLoader;

/**
 * About screen with a version title, three link buttons and a close button. All textures named in
 * imageNames are unloaded in dismiss().
 */
public class AboutDialog extends AndDialog {
	private final String weiboUrl = "http://m.weibo.cn/u/1234567890?";

	private final String qqUrl = "http://ti.3g.qq.com/touch/iphone/index.jsp?#guest_home/u=examplestudio";

	private final String emailAddress = "contact@studio.example";

	private final String mailtoUrl = "mailto:" + emailAddress;

	/**
	 * Read by index: 0 is the background, 1 the email button, and 2 and 3 the two web buttons.
	 */
	private final String[] imageNames = new String[] { "about_bg.png", "about_email.png", "about_sina.png", "about_tencent.png",
			"about_weixin.png" };

	private final float titleY = 230;

	private final float linksY = 485;

	public AboutDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());

		Sprite bg = new Sprite(0, 0, 643, 759, getTexture(imageNames[0]));

		// Set before any layout below, which positions the title and buttons against b() and
		// getContentWidth().
		width = bg.b();
		height = bg.c();

		final StringImages titleStrings = StringManager.createStyledImages(getAboutText(), FontStyle.font1, 0f, -5f);

		titleStrings.c((getContentWidth() - titleStrings.b()) / 2, titleY);

		LinearContainer linksPanel = new LinearContainer(false, 50f);

		// The order of the addItem calls sets the button order: the two web links, then email.
		linksPanel.addItem(createLinkButton(imageNames[2], createLinkListener(weiboUrl)), true);
		linksPanel.addItem(createLinkButton(imageNames[3], createLinkListener(qqUrl)), true);
		linksPanel.addItem(createLinkButton(imageNames[1], createEmailListener()), true);

		linksPanel.c((getContentWidth() - linksPanel.b()) / 2, linksY);

		// Registering the container is what lets taps reach the buttons inside it, and the close
		// button below is registered the same way.
		registerTouchArea(linksPanel);

		CloseButton closeButton = new CloseButton(createCloseListener());

		closeButton.c(b() - closeButton.b(), 0);

		registerTouchArea(closeButton);

		c(bg);

		c(titleStrings);

		c(linksPanel);

		c(closeButton);
	}

	/**
	 * Passes args to getString as format arguments; getAboutText calls it with none.
	 */
	private String getLocalizedString(final int id, final Object... args) {
		return BubbleApplication.getInstance().getString(id, args);
	}

	private OnClickListener createLinkListener(final String url) {
		return new AboutLinkListener(this, url);
	}

	private AndButton3 createLinkButton(final String imageFile, final OnClickListener listener) {
		Sprite spr = new Sprite(0, 0, 75, 76, getTexture(imageFile));

		AndButton3 button = new AndButton3(spr.b(), spr.c(), spr);

		button.setOnClickListener(listener);

		return button;
	}

	void openUrl(final String url) {
		Uri uri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		BubbleApplication ba = BubbleApplication.getInstance();

		// With no installed app that handles the URI, nothing opens.
		try {
			ba.getActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AndLog.error("AboutDialog", "no app opens " + url);
		}
	}

	private TextureRegion getTexture(final String imageFile) {
		return BubbleApplication.getTextureRegion(imageFile);
	}

	private TouchClickListener createCloseListener() {
		return new AboutCloseListener(this);
	}

	private OnClickListener createEmailListener() {
		return new AboutDialogButtonListener(this);
	}

	/**
	 * ACTION_SENDTO with mailto data matches only apps registered for the mailto scheme.
	 */
	final void sendEmail() {
		Intent intent = new Intent(Intent.ACTION_SENDTO);

		intent.setData(Uri.parse(mailtoUrl));

		try {
			BubbleApplication.getInstance().getActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AndLog.error("AboutDialog", "no app sends " + mailtoUrl);
		}
	}

	private String getAboutText() {
		String title = getLocalizedString(R.string.about_version);

		String versionName = BubbleApplication.getInstance().getVersionName();

		// drop the last segment of the version name
		int lastDotIndex = versionName.lastIndexOf('.');

		// For example, 1.4.2 becomes 1.4, so the title shows only the first two segments of a
		// three-part name.
		versionName = versionName.substring(0, lastDotIndex);

		return title + versionName;
	}

	/**
	 * The title and links are centred in b() minus 21, not the full b(): an item 200 wide gets x =
	 * (b() - 221) / 2.
	 */
	private float getContentWidth() {
		return b() - 21;
	}

	public void show() {
		super.show(BubbleApplication.getInstance().getCamera());
	}

	@Override
	public void dismiss() {
		super.dismiss();

		TextureLoader loader = BubbleApplication.getInstance().getTextureLoader();

		// Runs after super.dismiss(). Unloads every listed name, last first, including any not drawn by
		// this dialog.
		for (int i = imageNames.length - 1; i >= 0; i--) {
			loader.unloadRegion(imageNames[i]);
		}
	}
}
