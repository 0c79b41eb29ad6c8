package org.anddev.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.MyBaseGameActivity;
import org.anddev.andengine.ext.TransitionScene;

public abstract class GameActivity extends MyBaseGameActivity {

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	public void startActivityForCallback(final Intent intent, final ActivityResultCallback callback) {
		// Goes through the static observable shared by all activities; onActivityResult forwards
		// every result to it.
		GameApplication.activityResultObservable.startActivityForResult(intent, callback, this);
	}

	protected GameApplication pauseEngine() {
		// Casts the application, so the manifest's application class must extend GameApplication
		// or this throws.
		return (GameApplication) this.getApplication();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		GameApplication.activityResultObservable.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		// Each created activity replaces the one stored before.
		pauseEngine().setActivity(this);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Only the leaf scene, if it is a TransitionScene, gets key events; returning false lets the
		// default handling run.
		final Scene currentLeaf = pauseEngine().getSceneManager().getLeafScene();
		boolean handled = false;
		if (currentLeaf instanceof TransitionScene) {
			handled = ((TransitionScene) currentLeaf).handleKeyEvent(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseEngine().getAnalysisTool().onPause(this);
		pauseEngine().getGameAnalysisTool().onPause(this);

		Scene current = pauseEngine().getSceneManager().getLeafScene();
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
		pauseEngine().getAnalysisTool().onResume(this);
		pauseEngine().getGameAnalysisTool().onResume(this);

		Scene current = pauseEngine().getSceneManager().getLeafScene();
		// Same walk as onPause, calling onSceneShown().
		while (current != null) {
			if (current instanceof TransitionScene) {
				((TransitionScene) current).onSceneShown();
			}
			current = current.Y();
		}
	}

}
