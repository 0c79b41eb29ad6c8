/*
 * Checks AndDialog on an EngineRig, where a scene holds one button covering the whole 768 x 1280
 * camera and a dialog with its own button is shown over it. Taps go through the rig's touch
 * dispatch, and clicks records which button each tap reached.
 */
package org.anddev.andengine.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.game.GameScene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A 400 x 300 dialog with one button, shown in the middle of the camera over a scene-wide button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndDialogTest {
	private EngineRig rig;
	private GameScene scene;
	/**
	 * clicks[0] counts the scene-wide button under the dialog, clicks[1] the dialog's ok button.
	 */
	final int[] clicks = new int[2];

	private AndButton3 button(final float width, final float height, final int counter) {
		final AndButton3 button = new AndButton3(width, height);
		button.setOnClickListener(new AndButton3.OnClickListener() {
			@Override
			public void onClick(final AndButton3 b) {
				AndDialogTest.this.clicks[counter]++;
			}
		});
		return button;
	}

	/**
	 * hideOnTouch is passed straight to the dialog, and the ok button is registered as a touch
	 * area of the dialog itself, not of the scene.
	 */
	private AndDialog showDialog(final boolean hideOnTouch) {
		final AndDialog dialog = new AndDialog(this.rig.sceneManager, this.rig.engine, hideOnTouch, 400, 300);
		final AndButton3 ok = this.button(200, 100, 1);
		ok.c(100, 100);
		dialog.c(ok);
		dialog.registerTouchArea((org.anddev.andengine.entity.scene.c) ok);
		dialog.show(this.rig.engine.a());
		return dialog;
	}

	@Before
	public void setUp() {
		this.rig = new EngineRig();
		this.scene = new GameScene() {
		};
		final AndButton3 under = this.button(768, 1280, 0);
		this.scene.c(under);
		this.scene.a(under);
		this.rig.sceneManager.setScene(this.scene);
	}

	@Test
	public void shownDialogTakesEveryTouchUntilDismissed() {
		final AndDialog dialog = this.showDialog(false);
		assertTrue(dialog.isShowing());
		// Of the two taps, at the camera centre and at (50,50) outside the dialog, exactly one
		// reaches ok and none reaches the button under it, so a tap outside the dialog is
		// swallowed while the dialog shows.
		this.rig.tap(384, 640);
		this.rig.tap(50, 50);
		this.rig.play(0.1f);
		assertEquals(1, this.clicks[1]);
		assertEquals(0, this.clicks[0]);
		assertTrue(dialog.isShowing());
		dialog.dismiss();
		assertFalse(dialog.isShowing());
		assertNull(this.scene.Z());
		// After dismiss the same outside tap reaches the scene-wide button.
		this.rig.tap(50, 50);
		this.rig.play(0.1f);
		assertEquals(1, this.clicks[0]);
	}

	@Test
	public void dialogHiddenOnTouchClosesOnAnUpOutsideItsButtons() {
		final AndDialog dialog = this.showDialog(true);
		// With hideOnTouch, an up at (50,50) outside the dialog's buttons closes the dialog,
		// leaves the scene as the leaf and still does not reach the button under it.
		this.rig.tap(50, 50);
		this.rig.play(0.1f);
		assertFalse(dialog.isShowing());
		assertSame(this.scene, this.rig.sceneManager.getLeafScene());
		assertEquals(0, this.clicks[0]);
	}
}
