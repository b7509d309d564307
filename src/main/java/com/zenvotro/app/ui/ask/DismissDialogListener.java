/*
 * Handles a dialog button whose only effect on click is to close the dialog it was constructed
 * with.
 */
package com.zenvotro.app.ui.ask;

import android.view.View;

import com.zenvotro.app.widget.MyAlertDialog;

class DismissDialogListener implements View.OnClickListener {
    final PartsConfirmOrderActivity activity;
    final MyAlertDialog myAlertDialog;

    DismissDialogListener(PartsConfirmOrderActivity activity, MyAlertDialog myAlertDialog) {
        this.activity = activity;
        this.myAlertDialog = myAlertDialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog is touched; the stored activity is not read here.
        myAlertDialog.dismiss();
    }
}
