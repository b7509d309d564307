/*
 * Lists the parts that can be returned for a set of related orders, lets the user tick some, and
 * returns them as JSON. The caller passes every id already assigned on its rows and the ids of the
 * row being edited. After the list loads, parts taken by other rows are removed and the edited
 * row's parts start ticked. Taps on a row can also dial the bidder, or copy the sender's phone or
 * address to the clipboard. Confirming with nothing ticked shows a hint instead of finishing.
 */
package com.zenvotro.app.ui.offer.cancel;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.LogisticsGoodsListAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.LogisticsGoodsListBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 配件列表
 */
public class LogisticsGoodsListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private LogisticsGoodsListAdapter mAdapter;
    private String md_related_orders;
    /**
     * Ids chosen on every row of the caller; entries that belong to the row being edited are
     * blanked so those parts stay visible.
     */
    private String[] mAllSelectIds;
    /**
     * Ids of the row being edited; parts with matching ids start ticked.
     */
    private String[] currSelectIds;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_logistics_goods_list;
    }

    @Override
    protected void initView() {
        titleTv.setText("选择退货配件");
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        String allSelectIds = getIntent().getStringExtra("allSelectIds");
        String currIds = getIntent().getStringExtra("currIds");
        // split drops trailing empty strings, so "11,12,13," gives three ids; an absent or empty
        // extra gives an empty array.
        if (!TextUtils.isEmpty(allSelectIds)) {
            mAllSelectIds = allSelectIds.split(",");
        } else {
            mAllSelectIds = new String[0];
        }
        if (!TextUtils.isEmpty(currIds)) {
            currSelectIds = currIds.split(",");
        } else {
            currSelectIds = new String[0];
        }
        // Example: all ids [11,12,13] and current ids [13] become [11,12,""], so only parts 11 and
        // 12 are hidden.
        for (int i = 0; i < mAllSelectIds.length; i++) {
            for (String currSelectId : currSelectIds) {
                if (TextUtils.equals(mAllSelectIds[i], currSelectId)) {
                    mAllSelectIds[i] = "";
                    break;
                }
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LogisticsGoodsListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = view.findViewById(R.id.tv_no_data);
        // Shown when no parts are left, including when every part is taken by other rows.
        tv_no_data.setText("请先确认收货，再进行退货");
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_select) {
                    LogisticsGoodsListBean item = mAdapter.getItem(position);
                    if (item != null) {
                        // Toggles the flag on the bean; the confirm button reads these flags.
                        item.setSelect(!item.isSelect());
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.from_user_name) {
                    LogisticsGoodsListBean item = mAdapter.getItem(position);
                    if (item != null) {
                        if (TextUtils.isEmpty(item.getPo_bidder_phone())) {
                            ToastUtils.showShort("号码为空");
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            intent.setData(Uri.parse("tel:" + item.getPo_bidder_phone()));
                            mContext.startActivity(intent);
                        }
                    }
                } else if (view.getId() == R.id.tv_copy) {
                    LogisticsGoodsListBean item = mAdapter.getItem(position);
                    if (item != null) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copies the sender's phone; the address tap below copies the address the
                        // same way.
                        ClipData mClipData = ClipData.newPlainText("text", item.getFrom_user_phone());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showShort("复制成功");
                    }
                } else if (view.getId() == R.id.from_user_address) {
                    LogisticsGoodsListBean item = mAdapter.getItem(position);
                    if (item != null) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", item.getFrom_user_address());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showShort("复制成功");
                    }
                }
            }
        });
        DhHttpUtil.logistics_goods_list(md_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int status, String info, String[] result) {
                if (status == 200) {
                    // Arrays.toString wraps the result strings in brackets, joined by ", ". When
                    // each element is the text of one JSON object, the whole string parses as a
                    // JSON array of parts.
                    List<LogisticsGoodsListBean> logisticsGoodsListBeans = JSON.parseArray(Arrays.toString(result), LogisticsGoodsListBean.class);

                    // Walking backwards means removing a bean does not shift any row still to be
                    // visited.
                    for (int i = logisticsGoodsListBeans.size() - 1; i >= 0; i--) {
                        LogisticsGoodsListBean bean = logisticsGoodsListBeans.get(i);
                        // The po id is turned into text so it can be compared with the split id
                        // strings.
                        String poId = bean.getPo_id() + "";
                        for (String id : mAllSelectIds) {
                            if (TextUtils.equals(id, poId)) {
                                logisticsGoodsListBeans.remove(bean);
                                break;
                            }
                        }
                        // Parts of the row being edited start ticked, so reopening the picker
                        // shows the earlier choice.
                        for (String s1 : currSelectIds) {
                            if (TextUtils.equals(s1, poId)) {
                                bean.setSelect(true);
                                break;
                            }
                        }
                    }
                    Log.e(TAG, "onSuccess: " + logisticsGoodsListBeans.size() + ",mAllSelectIds=" + Arrays.toString(mAllSelectIds) + ",currSelectIds=" + Arrays.toString(currSelectIds));
                    // Replaces any rows with the filtered list; a non-200 status leaves the empty
                    // view in place.
                    mAdapter.setNewData(logisticsGoodsListBeans);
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
        }, TAG);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ticked parts are returned, in list order.
                List<LogisticsGoodsListBean> beans = new ArrayList<>();
                for (LogisticsGoodsListBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        beans.add(bean);
                    }
                }
                if (beans.size() > 0) {
                    Intent intent = new Intent();
                    String json = JSON.toJSONString(beans);
                    intent.putExtra("json", json);
                    // Result code 200 with a "json" extra is what CancelOfferLogisticsActivity
                    // checks for.
                    setResult(200, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请选择退货配件");
                }
            }
        });
    }

    /**
     * allSelectIds and currIds are comma-joined id lists; request code 100 makes the answer arrive
     * in the caller's onActivityResult.
     */
    public static void forward(Activity activity, String md_related_orders, String allSelectIds, String currIds) {
        Intent intent = new Intent(activity, LogisticsGoodsListActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("allSelectIds", allSelectIds);
        intent.putExtra("currIds", currIds);
        activity.startActivityForResult(intent, 100);
    }
}
