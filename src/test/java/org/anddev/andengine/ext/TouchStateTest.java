/*
 * Tests AndButton3's TouchState through the rig's touch dispatch, using one 200 x 100 button on a
 * scene with normal and pressed images and listeners that count clicks and long presses. Touches
 * at (384,640) are meant for the button, and (384,900) lies outside it.
 */
package org.anddev.andengine.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.game.GameScene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A button's TouchState, fed by the engine's touch dispatch: click, long press, release outside. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchStateTest {
	private EngineRig rig;
	private final Sprite normal = new Sprite(0, 0, 200, 100, null);
	private final Sprite pressed = new Sprite(0, 0, 200, 100, null);
	private int clicks;
	private int longPresses;

	@Before
	public void setUp() {
		this.rig = new EngineRig();
		final GameScene scene = new GameScene() {
		};
		final AndButton3 button = new AndButton3(200, 100);
		button.setNormalImage(this.normal);
		button.setPressedImage(this.pressed);
		button.setOnClickListener(new AndButton3.OnClickListener() {
			@Override
			public void onClick(final AndButton3 b) {
				TouchStateTest.this.clicks++;
			}

			@Override
			public void onLongClick(final AndButton3 b) {
				TouchStateTest.this.longPresses++;
			}
		});
		button.c(284, 590);
		scene.c(button);
		scene.a(button);
		this.rig.sceneManager.setScene(scene);
	}

	@Test
	public void downAndUpInsideIsAClick() {
		this.rig.tap(384, 640);
		// The 1.5 s wait after the tap shows that no long press fires later.
		this.rig.play(1.5f);
		assertEquals(1, this.clicks);
		assertEquals(0, this.longPresses);
		assertTrue(this.normal.D());
	}

	@Test
	public void longHoldIsALongPressAndNoClick() {
		this.rig.touch(MotionEvent.ACTION_DOWN, 384, 640);
		// After 0.5 s held the pressed image shows and no long press has fired, yet by 1.1 s one
		// has, so the threshold lies between the two.
		this.rig.play(0.5f);
		assertTrue(this.pressed.D());
		assertFalse(this.normal.D());
		assertEquals(0, this.longPresses);
		this.rig.play(0.6f);
		assertEquals(1, this.longPresses);
		// An up after a long press gives no click and brings back the normal image.
		this.rig.touch(MotionEvent.ACTION_UP, 384, 640);
		this.rig.play(0.1f);
		assertEquals(0, this.clicks);
		assertTrue(this.normal.D());
	}

	@Test
	public void downInsideThenUpOutsideIsNeither() {
		this.rig.touch(MotionEvent.ACTION_DOWN, 384, 640);
		// Moving out before the up cancels the click; the second try first holds for 0.3 s, and
		// the 1.5 s wait checks that no long press comes after moving out.
		this.rig.touch(MotionEvent.ACTION_MOVE, 384, 900);
		this.rig.touch(MotionEvent.ACTION_UP, 384, 900);
		this.rig.touch(MotionEvent.ACTION_DOWN, 384, 640);
		this.rig.play(0.3f);
		this.rig.touch(MotionEvent.ACTION_MOVE, 384, 900);
		this.rig.touch(MotionEvent.ACTION_UP, 384, 900);
		this.rig.play(1.5f);
		assertEquals(0, this.clicks);
		assertEquals(0, this.longPresses);
		assertTrue(this.normal.D());
		assertFalse(this.pressed.D());
	}
}
