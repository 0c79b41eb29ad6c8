/*
 * Callback invoked once a LogoScene's delay has run out.
 */
package org.anddev.game;

public interface LogoSceneListener{
	
	public void onFinished(final LogoScene logoScene);
}
