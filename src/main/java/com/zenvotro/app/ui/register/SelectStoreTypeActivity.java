/*
 * Lets the user pick one store type from a server list, then either returns its id to the caller
 * or saves it directly, depending on the "type" extra. Types load through CZHttpUtil.getStoreType
 * with a loading dialog, are parsed into beans and held by the adapter. Tapping an item clears the
 * selection flag on every item before setting it on the tapped one. With type 2 the back view is
 * hidden and the back key is consumed, so the screen closes only after a save succeeds.
 */
package com.zenvotro.app.ui.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectStoreTypeAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SelectStoreTypeBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

public class SelectStoreTypeActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private SelectStoreTypeAdapter mAdapter;
    /**
     * Defaults to 0 when the extra is missing; other values make next save the type through the
     * server.
     */
    private int type;//0：注册界面跳转


    @Override
    protected void initView() {
        titleTv.setText("请选择您门店的类型");
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {

            back.setVisibility(View.GONE);
        }

        mAdapter = new SelectStoreTypeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        CZHttpUtil.getStoreType(new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // data holds JSON object strings; Arrays.toString joins them as "[a, b]",
                    // which fastjson parses as one JSON array.
                    List<SelectStoreTypeBean> selectStoreTypeBeans = JSON.parseArray(Arrays.toString(data), SelectStoreTypeBean.class);
                    mAdapter.setNewData(selectStoreTypeBeans);

                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectStoreTypeBean bean = mAdapter.getItem(position);
                // getItem returns null for a position outside the data, so such a tap is ignored.
                if (bean == null) {
                    return;
                }
                List<SelectStoreTypeBean> data = mAdapter.getData();
                // Only one item stays selected, as every flag is cleared before the tapped one is
                // set.
                for (SelectStoreTypeBean datum : data) {
                    datum.setSelect(false);
                }
                bean.setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_store_type;
    }

    @OnClick(R.id.tv_next)
    public void onClick() {

        List<SelectStoreTypeBean> data = mAdapter.getData();
        // If nothing is selected in this branch, no toast shows and the screen stays open.
        if (type == 0) {
            for (SelectStoreTypeBean datum : data) {
                if (datum.getSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("ckv_id", String.valueOf(datum.getCkv_id()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else {
            for (SelectStoreTypeBean datum : data) {
                if (datum.getSelect()) {
                    // The first selected id is sent, and the return below skips the "choose a
                    // type" toast.
                    CZHttpUtil.getModifyStoreType(datum.getCkv_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] data) {
                            if (code == 200) {
                                ToastUtils.showShort("修改成功");
                                finish();
                            } else {
                                ToastUtils.showShort(message);
                            }
                        }
                    }, TAG);
                    return;
                }
            }
            // Reached only when no item is selected.
            ToastUtils.showShort("请选择门店类型");



        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Types 0 and 1 get the default back handling; any other type returns true, so the
                // key is consumed and the screen stays.
                if (type == 0 || type == 1) {
                    return super.onKeyDown(keyCode, event);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
