/*
 * Binds each part waiting to be submitted for an ask-price request, showing its name, an optional
 * OEM number, the brand and model, and an optional frame number. Every branch sets or hides its
 * view, so a recycled row never shows values left over from a different item.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;

import java.util.List;

public class CommitAskPriceAdapter extends BaseQuickAdapter<GetWaitAskPriceListBean, BaseViewHolder> {
    public CommitAskPriceAdapter(@Nullable List<GetWaitAskPriceListBean> data) {
        super(R.layout.item_commit_ask_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWaitAskPriceListBean item) {
        String project_name = item.getProject_name();
        if (!TextUtils.isEmpty(project_name)) {
            // An empty name clears the field instead of keeping the previous row's text.
            helper.setText(R.id.tv_parts_name, project_name);
        } else {
            helper.setText(R.id.tv_parts_name, "");
        }
        String oem = item.getOther();
        // The OEM number comes from getOther. Its line is hidden entirely when empty, rather than
        // showing the label alone.
        if (!TextUtils.isEmpty(oem)) {
            helper.setText(R.id.tv_oem, "OEM号：" + oem);
            helper.setGone(R.id.tv_oem, true);
        } else {
            helper.setGone(R.id.tv_oem, false);
        }
        String carMode = item.getCarModelName();
        if (!TextUtils.isEmpty(carMode)) {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：" + carMode);
        } else {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：");
        }
        String carNum = item.getVinCode();
        // The frame number comes from getVinCode and follows the same show-or-hide rule as the OEM
        // line.
        if (!TextUtils.isEmpty(carNum)) {
            helper.setText(R.id.tv_car_number, "车架号：" + carNum);
            helper.setGone(R.id.tv_car_number, true);
        } else {
            helper.setGone(R.id.tv_car_number, false);
        }
    }
}
