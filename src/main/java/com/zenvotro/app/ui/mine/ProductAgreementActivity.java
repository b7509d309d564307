/*
 * Shows the product usage agreements as a list. initView starts the fetch, sets the title and sets
 * up a vertical list with an empty adapter. A click on an item's child view opens WebActivity with
 * that item's title and URL. initData parses each protocol string into an AgreementBean, adds it
 * to list and hands the list to the adapter.
 */
package com.zenvotro.app.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.AgreementAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品使用协议
 */
@Route(path = "/mine/ProductAgreementActivity")
public class ProductAgreementActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_agreement)
    RecyclerView rlAgreement;
    private AgreementAdapter agreementAdapter;
    private List<AgreementBean> list = new ArrayList<>();

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_product_agreement;
    }

    @Override
    protected void initView() {
        initData();
        titleTv.setText("产品使用协议");
        // The adapter starts empty; rows appear only once initData's callback hands it the parsed
        // list.
        agreementAdapter = new AgreementAdapter(new ArrayList<>());
        rlAgreement.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rlAgreement.setAdapter(agreementAdapter);

        agreementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips positions that have no item.
                AgreementBean agreementBean = agreementAdapter.getItem(position);
                if (agreementBean != null) {
                    WebActivity.startActivity(agreementBean.getPl_title(), agreementBean.getUrl());
                }
            }
        });
    }


    private void initData() {
        DhHttpUtil.getProtocol(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                // A non-200 code or an empty result leaves the list and adapter unchanged.
                if (code == 200 && result.length > 0) {
                    for (int i = 0; i < result.length; i++) {
                        // Each string in result is parsed on its own as one JSON object.
                        AgreementBean agreementBean = JSON.parseObject(result[i], AgreementBean.class);
                        // Entries are appended; the list is not cleared before this loop.
                        list.add(agreementBean);
                    }
                    // The full list is handed to the adapter once, after every entry is parsed.
                    agreementAdapter.setNewData(list);
                }
            }
        }, "ProductAgreementActivity");
    }


}
