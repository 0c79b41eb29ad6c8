package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * Close handler for the about dialog: plays the tap sound, then closes it.
 */
class AboutCloseListener implements org.anddev.andengine.ext.s {
    final AboutDialog dialog;

    AboutCloseListener(AboutDialog aboutDialog) {
        dialog = aboutDialog;
    }

    @Override
    public void a() {
        BubbleApplication.playSound("tap.ogg");
        dialog.j();
    }
}
