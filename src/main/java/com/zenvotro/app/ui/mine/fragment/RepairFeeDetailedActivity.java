/*
 * Shows the account's repair-fee deposit as a list of at most one row. initView sets the title,
 * makes the back button finish the screen and attaches the RecyclerView to its adapter, then
 * requests myMine through DhHttpUtil. On a 200 reply with data, the first element is parsed into a
 * RepairFeeDetailedBean, and the adapter gets a list holding that bean or an empty list.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.RepairFeeDetailedAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.RepairFeeDetailedBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修费明细. The repair-fee deposit is the md_wx_margin_* record of the account, the same one the
 * mine tab's myMine reply carries; a type of 0 means none is set, and the list stays empty.
 */
public class RepairFeeDetailedActivity extends BaseActivity {

    /**
     * Created in initView before the request is sent, so the callback finds it set.
     */
    private RepairFeeDetailedAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_repair_fee_detailed;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter; the request is made directly from initView.
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("维修费明细");
        // Back only closes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvRepairFee = findViewById(R.id.rv_repair_fee);
        rvRepairFee.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RepairFeeDetailedAdapter();
        rvRepairFee.setAdapter(mAdapter);
        DhHttpUtil.myMine(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Any other code, or an empty data array, leaves the adapter as it was, which is
                // empty on first load.
                if (code == 200 && data.length > 0) {
                    // Only data[0] is read; any further elements are ignored.
                    RepairFeeDetailedBean bean = JSON.parseObject(data[0], RepairFeeDetailedBean.class);
                    List<RepairFeeDetailedBean> list = new ArrayList<>();
                    // Example: a type of 3 gives a one-row list, while 0 gives an empty list that
                    // still replaces whatever the adapter held.
                    if (bean.getMd_wx_margin_type() != 0) {
                        list.add(bean);
                    }
                    mAdapter.setNewData(list);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }
}
