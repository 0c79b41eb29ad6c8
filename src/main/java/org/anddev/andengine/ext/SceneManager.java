package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * This class manages the scenes of an {@link Engine}. Scenes implementing
 * {@link TransitionScene} get their enter and exit transitions when they are
 * shown or replaced.
 */
public class SceneManager {
	private Engine engine;
	/**
	 * True while the current scene's exit transition runs; setScene calls in that time are dropped
	 * until SceneExitCallback clears it.
	 */
	boolean transitioning;

	public SceneManager(Engine engine) {
		this.engine = engine;
	}

	/**
	 * check if <code>scene</code> is in the <code>current</code> scene chain.
	 * 
	 * @param scene
	 *            the scene to look for
	 * @param current
	 *            the current scene
	 * @return <code>true</code> if <code>scene</code> is in the
	 *         <code>current</code> scene chain.
	 */
	private boolean isSceneInChain(Scene scene, Scene current) {
		// Walks the Z() links from current; reaching null ends the chain without a match.
		if (current == scene) {
			return true;
		} else {
			return current == null ? false : isSceneInChain(scene, current
					.Z());
		}
	}

	/**
	 * Start the <code>scene</code>.
	 * 
	 * @param scene
	 */
	final void showScene(Scene scene) {
		this.engine.a(scene);
		AndLog.debug("SceneManager", "on scene in! scene= " + scene);
		// Entering scenes get a null callback, so implementations must accept null.
		if (scene instanceof TransitionScene)
			((TransitionScene) scene).enterScene(null);
	}

	/**
	 * @param scene
	 *            the scene to be searched
	 * @return <code>true</code> if exists else <code>false</code>
	 */
	private boolean isInSceneStack(final Scene scene) {
		return isSceneInChain(scene, this.engine.d());
	}
	
	/**
	 * Moves back from the leaf scene.
	 * 
	 * @return the leaf scene, or <code>null</code> if it could not move back.
	 */
	public Scene popScene() {
		Scene scene = this.getLeafScene();
		// A scene with no Y() value cannot move back, so null is returned and nothing changes.
		if (scene.Y() == null) {
			scene = null;
		} else {
			scene.ac();
		}
		return scene;
	}
	
	/**
	 * Shows the scene, after the exit transition of the current scene if it
	 * has one.
	 * 
	 * @param scene
	 */
	public void setScene(final Scene scene) {
		Scene current = this.engine.d();
		if (current != null) {
			if (current instanceof TransitionScene) {
				if (!this.transitioning) {
					this.transitioning = true;
					AndLog.debug("SceneManager", "on scene out!scene=" + current);
					((TransitionScene) current)
							.exitScene(new SceneExitCallback(this, scene));
				}
			} else {
				showScene(scene);
			}
		} else {
			showScene(scene);
		}
	}

	/**
	 * push a scene onto the leaf scene.
	 * 
	 * @param newOne
	 *            the scene to be pushed onto the stack
	 * @param disablePrevious
	 * @param disableTouch
	 * @param disableInFront
	 */
	public void pushScene(Scene newOne, boolean disablePrevious,
			boolean disableTouch, boolean disableInFront) {
		this.getLeafScene().a(newOne, disablePrevious, disableTouch,
				disableInFront);
	}
	
	/**
	 * Return the top scene on the stack.
	 * 
	 * @return
	 */
	public Scene getLeafScene() {
		Scene scene = this.engine.d();
		// Follows Z() links to the last scene; returns null when the engine has no scene.
		while (scene != null && scene.Z() != null) {
			scene = scene.Z();
		}
		return scene;
	}

	/**
	 * Back to scene until one reach the specified scene.
	 * 
	 * @param scene
	 */
	public void popToScene(final Scene scene) {
		// Checked first, because the loop below ends only when the scene is reached.
		if (!this.isInSceneStack(scene)) {
			if (AndLog.enabled) 
				AndLog
				.error("SceneManager",
						"can not found pScene in scene list!Back failed!");
			return;
		}
		// Each popScene call moves back one step, so the condition does all the work. It
		// answers null once only the root is left, which ends the loop for the root scene.
		Scene popped;
		while ((popped = this.popScene()) != scene && popped != null) {
		}
	}

}
