package com.cyvelix.bubblegame.ui.dialog;

/**
 * callback for custom actions
 * 
 */
public interface ActionCallback {
    /**
     * A single no-argument action that a dialog can run.
     */
    void execute();
}
