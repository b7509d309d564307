/*
 * Click handler that only closes the alert dialog it was built with; it also holds the
 * confirm-order activity passed to its constructor.
 */
package com.zenvotro.app.ui.ask;

import android.view.View;

import com.zenvotro.app.widget.MyAlertDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final OldNewPartsConfirmOrderActivity activity;
    final MyAlertDialog myAlertDialog;
    DismissDialogClickListener(OldNewPartsConfirmOrderActivity activity, MyAlertDialog myAlertDialog) {
        this.activity = activity;
        this.myAlertDialog = myAlertDialog;
    }

    @Override
    public void onClick(View v) {
        myAlertDialog.dismiss();
    }
}
