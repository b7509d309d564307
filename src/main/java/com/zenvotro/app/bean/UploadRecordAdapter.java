/*
 * Binds each upload record row: a status line from state, labelled time, number and money, a
 * nested three-column photo grid, and a resubmit button and note shown for rejected records.
 */
package com.zenvotro.app.bean;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.UploadWaterImageAdapter;

/**
 * 类描述：上传记录-列表
 */
public class UploadRecordAdapter extends BaseQuickAdapter<UploadRecordBean.ListBean, BaseViewHolder> {
    public UploadRecordAdapter() {
        super(R.layout.item_upload_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadRecordBean.ListBean item) {
        if (item.getState() == 1) {
            helper.setText(R.id.tv_state, "审核状态：审核中");
        } else if (item.getState() == 2) {
            helper.setText(R.id.tv_state, "审核状态：审核通过");
        } else if (item.getState() == 3) {
            helper.setText(R.id.tv_state, "审核状态：审核不通过");
        }

        helper.setText(R.id.review_note, item.getReview_note())
                .setText(R.id.tv_time, "申请时间：" + item.getApply_time())
                .setText(R.id.tv_no, "申请编号：" + item.getNo())
                .setText(R.id.tv_money, "流水金额：¥" + item.getMoney());

        // A fresh image adapter and grid manager are made on every bind, so a recycled row drops
        // the previous record's photos and always shows this item's pics.
        UploadWaterImageAdapter adapter = new UploadWaterImageAdapter();
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getPics());

        //备注
        helper.setGone(R.id.review_note, item.getState() == 3);

        //重新提交
        helper.setGone(R.id.tv_next, item.getState() == 3);
        // The note and tv_next above are shown only for state 3; tv_next taps reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_next);
    }
}
