/*
 * Base activity that links itself to the GameApplication. It registers itself as the current
 * activity when created and passes activity results on to a static observable shared by all
 * activities. Key presses go to the leaf TransitionScene. On pause and resume it informs both
 * analytics tools and then every TransitionScene in the scene chain.
 */
package org.anddev.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.MyBaseGameActivity;
import org.anddev.andengine.ext.TransitionScene;

public abstract class GameActivity extends MyBaseGameActivity {

	public void startActivityForCallback(final Intent intent, final ActivityResultCallback callback) {
		// The intent and callback go to the same static observable that later receives
		// onActivityResult.
		GameApplication.activityResultObservable.startActivityForResult(intent, callback, this);
	}

	protected GameApplication getGameApplication() {
		// Throws ClassCastException if the running Application isn't a GameApplication subclass.
		return (GameApplication) this.getApplication();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Forwarded after super, so the framework's own handling runs first.
		GameApplication.activityResultObservable.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		// Each newly created activity replaces the one the application held before.
		getGameApplication().setActivity(this);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Only the leaf scene, if it is a TransitionScene, gets key events; returning false lets the
		// default handling run.
		final Scene currentLeaf = getGameApplication().getSceneManager().getLeafScene();
		boolean handled = false;
		if (currentLeaf instanceof TransitionScene) {
			handled = ((TransitionScene) currentLeaf).handleKeyEvent(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics tools are notified before any scene.
		getGameApplication().getAnalysisTool().onPause(this);
		getGameApplication().getGameAnalysisTool().onPause(this);

		Scene current = getGameApplication().getSceneManager().getLeafScene();
		// Walks from the leaf through Y() so every TransitionScene in the chain gets onSceneHidden(),
		// not just the first.
		while (current != null) {
			if (current instanceof TransitionScene) {
				((TransitionScene) current).onSceneHidden();
			}
			current = current.Y();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getGameApplication().getAnalysisTool().onResume(this);
		getGameApplication().getGameAnalysisTool().onResume(this);

		Scene current = getGameApplication().getSceneManager().getLeafScene();
		// Same walk as onPause, calling onSceneShown().
		while (current != null) {
			if (current instanceof TransitionScene) {
				((TransitionScene) current).onSceneShown();
			}
			current = current.Y();
		}
	}

}
