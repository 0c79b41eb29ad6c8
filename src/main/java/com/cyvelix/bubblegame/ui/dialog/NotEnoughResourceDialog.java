/*
 * Lays out a dialog that tells the player a resource is short: a level_failed.png background, a
 * formatted title centered in messageArea, an optional close button and one action button.
 * Subclasses supply the button and its listener. They must call addButton after this constructor,
 * which never calls it. messageArea is only a layout reference and is never passed to c.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

public abstract class NotEnoughResourceDialog extends CommonSceneAndDialog {
	private final Rectangle messageArea = new Rectangle(
			0, 280, 768, 240);
	private final Sprite background = new Sprite(
			0, 0, 768, 639, 
			BubbleApplication.getTextureRegion("level_failed.png"));
	private final TextImage titleText;
	private CloseButton closeButton;
	protected AndButton3 button;
	
	public NotEnoughResourceDialog(int titleId, Object... args) {
		this(true, titleId, args);
	}
	
	/**
	 * Passing toClose as false leaves closeButton null. args are passed to getString as format
	 * arguments for titleId.
	 */
	public NotEnoughResourceDialog(boolean toClose, int titleId, Object... args) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());
		c(background);
		// width and height are taken from the background before the title and close button are placed
		// against width.
		this.width = background.b();
		this.height = background.c();
		titleText = StringManager.createMessageText(BubbleApplication.getInstance().getString(titleId, args));
		titleText.c((width - titleText.b()) / 2, 
				messageArea.H() + (messageArea.c() - titleText.c()) / 2);
		c(titleText);
		if (toClose) {
			closeButton = new CloseButton(new ResourceDialogCloseListener(this));
			closeButton.c(width - closeButton.b(), 250);
			registerTouchArea(closeButton);
			c(closeButton);
		}
	}

	protected abstract AndButton3 createButton();
	@SuppressWarnings("unchecked")
	protected abstract AndButton3.OnClickListener createButtonListener(); 
	
	
	public void showDialog() {
		super.show(BubbleApplication.getInstance().getCamera());
	}
	
	/**
	 * Needs width set by the constructor. Each call replaces button.
	 */
	protected void addButton() {
		button = createButton();
		// The y is messageArea's H() plus c() plus 20, taken from the same Rectangle the title is
		// centered in.
		button.c((width - button.b()) / 2, 
				messageArea.H() + messageArea.c() + 20);
		button.setOnClickListener(createButtonListener());
		registerTouchArea(button);
		c(button);
	}

}
