/*
 * Base for tappable map level icons: the constructor asks the subclass whether it is locked, puts
 * the matching sprite in a container entity and takes its size from it. A TouchState gets every
 * touch event and reports state changes and clicks to LevelIconTouchListener and
 * LevelIconPressListener, and a click ends in onTapped, which plays a tap sound and runs the
 * IconAction if one is set. Unlocking hands a LevelIconSwapTask to the engine.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BubbleMapLevelIcon extends AndviewContainer {
    protected int level;
    final Entity container;
    protected Sprite sprite;
    private final TouchState touchState;
    private boolean touchHeld;
    private IconAction clickListener;
    protected LevelIconType type;

    public BubbleMapLevelIcon(float x, float y, int level, LevelIconType type) {
        this.container = new Entity();
        this.touchHeld = false;
        this.level = level;
        this.type = type;
        // isLocked and the create methods run here before any subclass field is assigned, so
        // overrides may rely only on level and type.
        if (isLocked())
            this.sprite = createLockedSprite();
        else {
            this.sprite = createNormalSprite();
        }
        this.container.c(this.sprite);
        c(this.container);
        c(x, y);
        this.width = this.sprite.b();
        this.height = this.sprite.c();

        this.touchState = new TouchState(this);
        this.touchState.setStateListener(new LevelIconTouchListener(this));

        this.touchState.setClickListener(new LevelIconPressListener(this));
    }

    void onTapped() {
        BubbleApplication.playSound("tap.ogg");
        // The tap sound plays even when no action is set.
        if (this.clickListener != null)
            this.clickListener.execute();
    }

    void scaleUp() {
        f(this.width / 2.0F, this.height / 2.0F);
        f(1.5F);
    }

    void scaleDown() {
        f(this.width / 2.0F, this.height / 2.0F);
        f(1.0F);
    }

    public void setClickListener(IconAction clickListener) {
        this.clickListener = clickListener;
    }

    public void runUnlockEffect(boolean animate) {
        BubbleApplication.getInstance().getEngine()
                .a(new LevelIconSwapTask(this, animate));
    }

    @Override
    public boolean a(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // touchHeld is set by an f() event and cleared by g() or i() while held; any other event
        // with no held touch returns false.
        boolean handled = true;
        this.touchState.handleTouchEvent(pSceneTouchEvent);
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.f()) {
            this.touchHeld = true;
        }
        else if (this.touchHeld)
        {
            if ((pSceneTouchEvent.g()) || (pSceneTouchEvent.i())) {
                this.touchHeld = false;
            }
        }else {
            handled= false;
        }
        return handled;
    }

    protected abstract boolean isLocked();

    protected abstract Sprite createLockedSprite();

    protected abstract Sprite createNormalSprite();

    public void unlock() {
        runUnlockEffect(true);
    }

    public void shrink() {
        this.sprite.a(0.15F, 0.15F, 0.15F);
    }

    public void restoreScale() {
        this.sprite.a(1.0F, 1.0F, 1.0F);
    }

    public int getLevel() {
        return level;
    }

    public LevelIconType getType() {
        return type;
    }
}
