/*
 * Touch handler that only dismisses its not-enough-resource dialog. It plays no tap sound and runs
 * no callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.TouchClickListener;

class ResourceDialogCloseListener implements TouchClickListener {
    final NotEnoughResourceDialog dialog;

    ResourceDialogCloseListener(NotEnoughResourceDialog notEnoughResourceDialog) {

        dialog = notEnoughResourceDialog;
    }

    @Override
    public void onClick() {
        dialog.dismiss();// close dialog
    }
}
