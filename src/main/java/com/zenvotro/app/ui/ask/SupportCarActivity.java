/*
 * Lists the brands supported for inquiry in a five-column grid, grouped under full-width letter
 * headers. initData fetches the brands through DhHttpUtil and turns the flat reply into header and
 * brand items for SupportCarAdapter. The span lookup reads each item's spanSize to lay those items
 * out. A StatusLayoutManager shows the loading, success or error state, and a tap on the error
 * view calls initData again.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SupportCarAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.RecommendCarBrandBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @文件描述：支持的品牌
 */
public class SupportCarActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SupportCarAdapter mAdapter;
    private StatusLayoutManager manager;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SupportCarActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_support_car;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // This screen uses no presenter; the data comes straight from the HTTP callback in
        // initData.
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("支持询价品牌");

        //初始化多种状态布局
        manager = new StatusLayoutManager.Builder(mRecyclerView)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View v) {
                        // Retrying goes through initData, so the loading layout shows again before
                        // the new request.
                        initData();
                    }
                }).build();

        // Five columns, so a span size of 5 fills a whole row and a span size of 1 takes one cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new SupportCarAdapter();
        mRecyclerView.setAdapter(mAdapter);
        //根据返回的数据的spanSize的长度来动态显示单个Item所占的空间
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                RecommendCarBrandBean bean = mAdapter.getItem(i);
                if (bean != null) {
                    return bean.getSpanSize();
                } else {
                    // When no item is found for the position, it defaults to a single cell.
                    return 1;
                }
            }
        });
        initData();
    }

    private void initData() {
        manager.showLoadingLayout();
        DhHttpUtil.getSupportInquiryBrand(new HttpCallback() {

            @Override
            public void onSuccess(int code, String error, String[] data) {
                if (code == 200) {
                    List<RecommendCarBrandBean> carBeans = JSON.parseArray(Arrays.toString(data), RecommendCarBrandBean.class);
                    // Starts as "-", so the first brand gets a header unless its pinyin is itself
                    // "-".
                    String oldHead = "-";
                    List<RecommendCarBrandBean> carBrandList = new ArrayList<>();
                    for (RecommendCarBrandBean brandBean : carBeans) {
                        brandBean.setItemType(2);
                        brandBean.setSpanSize(1);
                        String pinyin = brandBean.getPinyin();
                        // A header is added only when the pinyin differs from the previous
                        // brand's, so grouping depends on the reply's order. Pinyin A, A, B gives
                        // header A, two brands, header B, one brand, while A, B, A gives a second
                        // A header.
                        if (TextUtils.equals(oldHead, pinyin)) {
                            carBrandList.add(brandBean);
                        } else {
                            // Header item: type 1 with span 5 fills a full grid row and carries
                            // only the pinyin.
                            RecommendCarBrandBean bean = new RecommendCarBrandBean();
                            bean.setItemType(1);
                            bean.setSpanSize(5);
                            bean.setPinyin(pinyin);
                            carBrandList.add(bean);
                            carBrandList.add(brandBean);
                            oldHead = pinyin;
                        }
                    }
                    mAdapter.setNewData(carBrandList);
                    manager.showSuccessLayout();
                } else {
                    // A non-200 status shows the error view, whose tap retries, and toasts the
                    // server's message.
                    manager.showErrorLayout();
                    ToastUtils.showShort(error);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request shows the error view with no toast.
                manager.showErrorLayout();
            }

        }, TAG);
    }
}
