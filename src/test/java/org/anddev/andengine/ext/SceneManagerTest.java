/*
 * Tests SceneManager on an EngineRig in three ways: pushing and popping child scenes under a root,
 * a LogoScene that hands over after its delay, and scenes whose exit closes a curtain before the
 * next scene starts. CurtainScene writes each enter and exit into events, so the tests check the
 * order of transitions as well as the engine's current scene, with the rig's play advancing time.
 */
package org.anddev.andengine.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.game.Curtain;
import org.anddev.game.GameScene;
import org.anddev.game.LogoScene;
import org.anddev.game.LogoSceneListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SceneManager on the engine: the chain of child scenes and the scenes' enter and exit transitions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneManagerTest {
	private final EngineRig rig = new EngineRig();
	private final SceneManager manager = this.rig.sceneManager;
	final List<String> events = new ArrayList<String>();

	/** A scene that closes a one-second curtain before it hands over, as the game's scenes do. */
	private class CurtainScene extends GameScene implements TransitionScene {
		private final String name;
		/**
		 * The curtain is 768 x 1280, the rig's camera size, and exitScene closes it over one
		 * second before calling back.
		 */
		private final Curtain curtain = new Curtain(768, 1280);

		CurtainScene(final String name) {
			this.name = name;
			this.c(this.curtain);
		}

		@Override
		public void enterScene(final TransitionCallback callback) {
			// The callback is written into the event, so "enter menu null" shows that setScene
			// gives enterScene no callback.
			SceneManagerTest.this.events.add("enter " + this.name + " " + callback);
		}

		@Override
		public void exitScene(final TransitionCallback callback) {
			SceneManagerTest.this.events.add("exit " + this.name);
			// The handover to the next scene waits on this callback, which the curtain calls when
			// its one-second close ends.
			this.curtain.close(callback, 1f);
		}

		@Override
		public void onSceneShown() {
		}

		@Override
		public void onSceneHidden() {
		}

		@Override
		public boolean handleKeyEvent(final int keyCode, final KeyEvent event) {
			return false;
		}
	}

	@Test
	public void pushedScenesChainOnTheLeafAndBackUnlinksThem() {
		final Scene root = new Scene();
		final Scene map = new Scene();
		final Scene dialog = new Scene();
		this.manager.setScene(root);
		// Each push chains the new scene under the current leaf: root, then map, then dialog.
		this.manager.pushScene(map, false, false, true);
		this.manager.pushScene(dialog, false, false, true);
		assertSame(root, this.rig.engine.d());
		assertSame(map, root.Z());
		assertSame(dialog, this.manager.getLeafScene());
		// popScene returns the scene it removes and unlinks it; at the root it returns null and
		// the root stays the leaf.
		assertSame(dialog, this.manager.popScene());
		assertNull(dialog.Y());
		assertSame(map, this.manager.getLeafScene());
		assertSame(map, this.manager.popScene());
		assertNull(this.manager.popScene());
		assertSame(root, this.manager.getLeafScene());
		this.manager.pushScene(map, false, false, true);
		this.manager.pushScene(dialog, false, false, true);
		// popToScene removes every pushed scene above root in one call.
		this.manager.popToScene(root);
		assertSame("back to the root", root, this.manager.getLeafScene());
	}

	@Test
	public void logoSceneHandsOverAfterItsDelay() {
		final CurtainScene menu = new CurtainScene("menu");
		final LogoScene logo = new LogoScene(768, 1280, new LogoSceneListener() {
			@Override
			public void onFinished(final LogoScene logoScene) {
				SceneManagerTest.this.manager.setScene(menu);
			}
		}, 2f, new RectangularShape[] { new Sprite(0, 0, 300, 300, null) });
		this.manager.setScene(logo);
		// The delay is 2 seconds, so at 1.5 s the logo is still current and at 2.5 s the menu is;
		// the logo is no CurtainScene, so only the menu's enter is recorded.
		this.rig.play(1.5f);
		assertSame(logo, this.rig.engine.d());
		this.rig.play(1f);
		assertSame(menu, this.rig.engine.d());
		assertEquals(List.of("enter menu null"), this.events);
	}

	@Test
	public void exitTransitionRunsBeforeTheNextSceneAndDropsSetSceneMeanwhile() {
		final CurtainScene menu = new CurtainScene("menu");
		final CurtainScene game = new CurtainScene("game");
		final CurtainScene story = new CurtainScene("story");
		this.manager.setScene(menu);
		// The first setScene has nothing to exit, while the second starts the menu's one-second
		// exit; setScene(story) at 0.5 s into it is dropped, and by 1.2 s the game is current.
		this.manager.setScene(game);
		this.rig.play(0.5f);
		this.manager.setScene(story);
		assertSame(menu, this.rig.engine.d());
		this.rig.play(0.7f);
		assertSame(game, this.rig.engine.d());
		assertTrue("the closed curtain still covers the scene it closed on", menu.curtain.D());
		// A further 1.5 s shows that the dropped story never arrives; a new setScene(story) then
		// runs the game's exit and shows the story after 1.2 s.
		this.rig.play(1.5f);
		assertSame(game, this.rig.engine.d());
		this.manager.setScene(story);
		this.rig.play(1.2f);
		assertSame(story, this.rig.engine.d());
		assertEquals(List.of("enter menu null", "exit menu", "enter game null", "exit game", "enter story null"),
				this.events);
	}
}
