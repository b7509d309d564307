/*
 * Shows a bottom dialog that lists car brands grouped under index letters. The brands are loaded
 * from the server when the dialog's activity is created. Touching a letter on the side bar scrolls
 * the list to the header with that title. Picking a brand posts an OnlineCityBrandEvent with the
 * brand's name and id and closes the dialog.
 */
package com.zenvotro.app.ui.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectCarAdapter;
import com.zenvotro.app.bean.SelectCarBean;
import com.zenvotro.app.event.OnlineCityBrandEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.DpUtil;
import com.zenvotro.app.widget.QuickIndexBar;
import com.zenvotro.app.widget.QuickIndexHotBar;
import com.zenvotro.app.widget.dialog.AbsDialogFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotBrandDialog extends AbsDialogFragment {
    private RecyclerView mRecyclerView;
    private SelectCarAdapter mAdapter;

    /**
     * 设置窗口
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen width and stops 100dp short of the top. For example, a 1920
        // px screen at density 3 gives 1920 - 300 = 1620 px.
        int height = ScreenUtils.getScreenHeight(mContext);
        params.height = height - DpUtil.dp2Px(100);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * 是否可以回退
     */
    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    /**
     * 设置布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hot_brand;
    }

    /**
     * 基本功能init
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * ui init
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        QuickIndexHotBar mQuickIndexBar = findViewById(R.id.quickIndexBar);
        mAdapter = new SelectCarAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Up to 20 scrolled-off item views are kept without rebinding, which makes jumps from the
        // letter bar cheaper.
        mRecyclerView.setItemViewCacheSize(20);
        mQuickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                // 根据letter 匹配 mAdapter中的title,获取匹配后索引，然后通过索引移动列表数据
                List<SelectCarBean> data = mAdapter.getData();
                // The loop is a linear scan that stops at the first item whose title equals the
                // touched letter. A letter with no match leaves the list where it is. An offset of
                // 0 puts the matched header at the top of the list.
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(letter, data.get(i).getTitle())) {// 一样
                        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
            }
        });

        CZHttpUtil.newCanBrand(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                // Only code 200 replaces the adapter data. Any other code leaves the list as it
                // was.
                if (code == 200) {
                    // Arrays.toString wraps the elements in brackets and joins them with ", ". For
                    // example, the elements {"a":1} and {"b":2} become "[{"a":1}, {"b":2}]". That
                    // string parses as a JSON array only when each element is itself a JSON object
                    // string.
                    String string = Arrays.toString(result);
                    List<SelectCarBean> selectCarBeans = JSON.parseArray(string, SelectCarBean.class);
                    mAdapter.setNewData(selectCarBeans);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, "HotBrandDialog");

        mAdapter.setonCarItemChildClickListener(new SelectCarAdapter.SelectCarListen() {
            @Override
            public void onCarItemChildClickListener(SelectCarBean item, int index) {
                if (item != null) {
                    // index selects one entry in the tapped item's project list. Its id is turned
                    // into a String by concatenating it with "".
                    EventBus.getDefault().post(new OnlineCityBrandEvent(item.getProject().get(index).getQ_brand_name(), item.getProject().get(index).getQ_qxb_id() + ""));
                    dismiss();
                }

            }
        });

    }

}
