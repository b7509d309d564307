/*
 * Handles the confirm button of a dialog. On click it closes the dialog, then asks the activity's
 * presenter to change goods counts. It passes the goods id and count strings it was given at
 * construction.
 */
package com.zenvotro.app.ui.ask;

import android.view.View;

import com.zenvotro.app.widget.MyAlertDialog;

/**
 * Holds everything onClick needs, so one instance is built per dialog with the values to submit.
 */
class ChangeGoodsCountConfirmListener implements View.OnClickListener {
    final PartsConfirmOrderActivity activity;
    final MyAlertDialog myAlertDialog;
    final String goodsId;
    final String numberStr;

    ChangeGoodsCountConfirmListener(PartsConfirmOrderActivity activity, MyAlertDialog myAlertDialog, String goodsId, String numberStr) {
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
