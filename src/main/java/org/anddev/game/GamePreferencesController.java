package org.anddev.game;

/**
 * Made once by the application when it is created; it keeps the application it belongs to.
 */
public class GamePreferencesController {

	private final GameApplication application;

	public GamePreferencesController(final GameApplication application) {
		this.application = application;
	}
}
