/*
 * Click handler for an alert dialog button: it closes the dialog, then asks the confirm-order
 * activity's presenter to change goods counts, using the goods id string and count string fixed
 * when the handler was built.
 */
package com.zenvotro.app.ui.ask;

import android.view.View;

import com.zenvotro.app.widget.MyAlertDialog;

class ChangeGoodsCountClickListener implements View.OnClickListener {
    final OldNewPartsConfirmOrderActivity activity;
    final MyAlertDialog myAlertDialog;
    final String goodsId;
    final String numberStr;

    ChangeGoodsCountClickListener(OldNewPartsConfirmOrderActivity activity, MyAlertDialog myAlertDialog, String goodsId, String numberStr) {
        this.activity = activity;
        this.myAlertDialog = myAlertDialog;
        this.goodsId = goodsId;
        this.numberStr = numberStr;
    }

    @Override
    public void onClick(View v) {
        myAlertDialog.dismiss();
        activity.mPresenter.changeGoodsCount(goodsId, numberStr);
    }
}
