/*
 * Click handler for the about dialog. It plays the tap sound and then dismisses the dialog it was
 * built with.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.TouchClickListener;

class AboutCloseListener implements TouchClickListener {
    final AboutDialog dialog;

    AboutCloseListener(AboutDialog aboutDialog) {
        dialog = aboutDialog;
    }

    @Override
    public void onClick() {
        BubbleApplication.playSound("tap.ogg");
        dialog.dismiss();
    }
}
