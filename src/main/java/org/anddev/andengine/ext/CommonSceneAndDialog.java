package org.anddev.andengine.ext;

import org.anddev.andengine.engine.Engine;

/**
 * The base of the game's common dialogs, shown like any {@link AndDialog}.
 */
public class CommonSceneAndDialog extends AndDialog {

	public CommonSceneAndDialog(SceneManager sceneManager, Engine engine) {
		super(sceneManager, engine);
	}
}
