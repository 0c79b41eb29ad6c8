/*
 * Action with no arguments or result, set as an icon's click behavior.
 */
package com.cyvelix.bubblegame.bubblemap;

public interface IconAction {

	void execute();

}
