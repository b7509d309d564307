/*
 * Binds each application record row: apply time, reason and review note, with a status label and
 * an action button both chosen from the record's state.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OhyRecordBean;

/**
 * 申请记录
 */
public class OhyRecordAdapter extends BaseQuickAdapter<OhyRecordBean, BaseViewHolder> {


    public OhyRecordAdapter() {
        super(R.layout.item_ohy_record);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, OhyRecordBean bean) {

        // The note container set next is shown only when review_note is non-empty, since setGone
        // with false hides the view without keeping its space.
        mHolder.setText(R.id.tv_apply_time, bean.getApply_time())
                .setText(R.id.tv_reason, bean.getReason())
                .setText(R.id.tv_review_note, bean.getReview_note());

        //审核说明
        mHolder.setGone(R.id.ll_note, !TextUtils.isEmpty(bean.getReview_note()));

        // States 1 and 3 show tv_next, relabelled as withdraw or resubmit; states 0, 2 and 4 hide
        // it, so only pending or rejected records offer an action.
        if (bean.getState() == 0) {
            mHolder.setText(R.id.tv_state, "无退款");
            mHolder.setGone(R.id.tv_next, false);
        } else if (bean.getState() == 1) {
            mHolder.setText(R.id.tv_state, "审核中");
            mHolder.setText(R.id.tv_next, "撤销申请");
            mHolder.setGone(R.id.tv_next, true);
        } else if (bean.getState() == 2) {
            mHolder.setText(R.id.tv_state, "已撤销");
            mHolder.setGone(R.id.tv_next, false);
        } else if (bean.getState() == 3) {
            mHolder.setText(R.id.tv_state, "审核不通过");
            mHolder.setText(R.id.tv_next, "重新提交");
            mHolder.setGone(R.id.tv_next, true);
        } else if (bean.getState() == 4) {
            mHolder.setText(R.id.tv_state, "审核通过");
            mHolder.setGone(R.id.tv_next, false);
        }

        // Only state 3, the rejected case, turns the label red; every other value resets it to
        // black, which matters because rows are recycled.
        if (bean.getState() == 3) {
            mHolder.setTextColor(R.id.tv_state, Color.RED);
        } else {
            mHolder.setTextColor(R.id.tv_state, Color.BLACK);
        }

        mHolder.addOnClickListener(R.id.tv_next);

    }
}
