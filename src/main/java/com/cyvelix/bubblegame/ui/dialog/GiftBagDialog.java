/*
 * A single shared gift bag offer, built from a background sprite with a close button and a confirm
 * button attached. show stores the map scene, places the dialog at y -height, and slides it down
 * to y 0 over half a second. hide and closeAnimated slide it back to -height, and
 * GiftBagHideListener dismisses the dialog from that move. The confirm button passes the scene
 * kept by show to billing, so show must run before the buy button can do anything useful.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

public class GiftBagDialog extends CommonSceneAndDialog {
    /**
     * Created lazily by getInstance and then reused, so the sprites, buttons and listeners are
     * built only once.
     */
    private static GiftBagDialog instance = null;
    private Sprite background;
    /**
     * Set by show and read by GiftBagBuyListener; it stays null until show first runs.
     */
    BubbleMapScene scene;

    String tag = GiftBagDialog.class.getSimpleName();
    private AndButton3 closeButton;
    private AndButton3 buyButton;

    private GiftBagDialog() {

        super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance()
                .getEngine());

        background = createBackground();
        // height is the offset used to park the dialog above the screen in show, hide and
        // closeAnimated.
        width = background.b();
        height = background.c();

        c(background);

        // close button
        Sprite sprite = createSprite(0, 0, 42, 47, "close_normal.png");
        closeButton = new AndButton3(sprite.b(), sprite.c(), sprite);
        closeButton.setOnClickListener(this.createCloseListener());
        // Registering the touch area is what routes touches to the button. Attaching it to the
        // background below only makes it part of the drawn tree.
        registerTouchArea(closeButton);
        closeButton.c(581, 174);

        // sure buy button
        sprite = createSprite(0, 0, 118, 58, "happy_sure.png");
        buyButton = new AndButton3(sprite.b(), sprite.c(), sprite);
        buyButton.setOnClickListener(this.createBuyListener());
        registerTouchArea(buyButton);
        buyButton.c((b() - buyButton.b()) / 2,
                c() - buyButton.c() - 16);

        background.c(closeButton);
        background.c(buyButton);
    }

    private Sprite createSprite(float x, float y, float w, float h, String file) {

        return new Sprite(x, y, w, h, BubbleApplication.getTextureRegion(file));
    }

    public static GiftBagDialog getInstance() {
        if (instance == null) {
            instance = new GiftBagDialog();
        }
        return instance;
    }

    private AndButton3.OnClickListener createCloseListener() {

        return new GiftBagCloseListener(this);
    }

    private AndButton3.OnClickListener createBuyListener() {

        return new GiftBagBuyListener(this);
    }

    /**
     * executes after user clicks close button
     */
    final void closeAnimated() {
        // hide dialog
        a(new MoveYModifier(0.5f, H(), -height, new GiftBagHideListener(this)));
    }

    public void show(BubbleMapScene _scene) {
        scene = _scene;
        final float centerX = (768 - b()) / 2;
        final float centerY = 0;
        // show dialog
        show(BubbleApplication.getInstance().getCamera(), centerX, -height);
        // Starts from the same -height that the show call used, so the slide begins exactly where
        // the dialog was placed.
        a(new MoveYModifier(0.5f, -height, centerY, org.anddev.andengine.util.modifier.a.g.a()));
    }

    protected Sprite createBackground() {

        return new Sprite(0, 0, 666, 1012, BubbleApplication
                .getTextureRegion("happy_play.png"));
    }

    public void hide() {
        // closeAnimated starts from H(), but this always starts from 0, the y that show slides to.
        a(new MoveYModifier(0.5f, 0, -height, new GiftBagHideListener(this), org.anddev.andengine.util.modifier.a.g.a()));
    }
}
