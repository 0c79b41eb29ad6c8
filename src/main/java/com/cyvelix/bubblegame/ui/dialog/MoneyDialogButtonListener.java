/*
 * Button handler for the not-enough-money dialog. It runs the dialog's optional callback,
 * dismisses the dialog, then asks the application to handle billing.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;

class MoneyDialogButtonListener extends AndButton3.OnClickListener {
    final NotEnoughMoneyDialog dialog;

    MoneyDialogButtonListener(NotEnoughMoneyDialog notEnoughMoneyDialog) {
        dialog = notEnoughMoneyDialog;
    }

    @Override
    public void onClick(AndButton3 pAndButton3) {

        // With a null callback it goes straight to dismissing.
        if (dialog.callback != null) {
            dialog.callback.execute();
        }
        dialog.dismiss();
        BubbleApplication.getInstance().handleBilling();
    }
}
