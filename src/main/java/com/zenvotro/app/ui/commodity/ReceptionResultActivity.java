/*
 * Shows the orders found by a vehicle lookup, lets the user mark one, and asks the server to start
 * work on that order. The order list arrives as JSON text in the bean extra set by forward, and
 * initView parses it once into the adapter. Tapping an order's image makes it the only selected
 * order, and tapping its phone field opens the dialer. tv_next reads the selection back from the
 * adapter's data; tv_cancel goes back to the capture screen.
 */
package com.zenvotro.app.ui.commodity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ReceptionCarAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ReceptionCarBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.MainActivity;

import java.util.List;

public class ReceptionResultActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ReceptionCarAdapter mAdapter;
    /**
     * Set to true by onClick when a selected order is found, then read right after to decide
     * whether to send the request.
     */
    private boolean select = false;
    private String order_no;

    /**
     * Callers pass the orders serialised as a JSON array string, which initView parses back into
     * OrdersBean items.
     */
    public static void forward(Context context,String bean) {
        Intent intent = new Intent(context, ReceptionResultActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_reception_result;
    }

    @Override
    protected void initView() {
        titleTv.setText("识别结果");
        List<ReceptionCarBean.OrdersBean> list = JSON.parseArray(getIntent().getStringExtra("bean"), ReceptionCarBean.OrdersBean.class);
        mAdapter = new ReceptionCarAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReceptionCarBean.OrdersBean item = mAdapter.getItem(position);
                if (item==null) {
                    return;
                }
                // Clears every order's flag before setting the tapped one, so at most one order is
                // selected. notifyDataSetChanged redraws all rows, which removes the old order's
                // mark.
                if (view.getId()==R.id.iv_img) {
                    for (ReceptionCarBean.OrdersBean bean : mAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId()==R.id.tv_phone) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + item.getOwner_phone());
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        startActivity(new Intent(mContext, ReceptionCarActivity.class));
        finish();
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // The loop does not stop at the first match, so if several orders were selected the last
        // one's number would be used. The image handler keeps it to one.
        for (ReceptionCarBean.OrdersBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                select = true;
                order_no = bean.getOrder_no();
            }
        }

        if (!select) {
            ToastUtils.showShort("请选择项目");
            return;
        }

        // On code 200 the app returns to MainActivity and closes this screen. Any other code shows
        // the server message and keeps the current selection.
        CZHttpUtil.getStartConstruction(order_no, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code==200) {
                    ToastUtils.showShort("开始施工");
                    startActivity(new Intent(mContext,MainActivity.class));
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        },TAG);
    }
}
