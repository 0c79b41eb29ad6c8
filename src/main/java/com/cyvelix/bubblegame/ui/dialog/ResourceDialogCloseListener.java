package com.cyvelix.bubblegame.ui.dialog;

/**
 * Closes the resource dialog, with no sound and no callback.
 */
class ResourceDialogCloseListener implements org.anddev.andengine.ext.s {
    final NotEnoughResourceDialog dialog;

    ResourceDialogCloseListener(NotEnoughResourceDialog notEnoughResourceDialog) {

        dialog = notEnoughResourceDialog;
    }

    @Override
    public void a() {
        dialog.j();// close dialog
    }
}
