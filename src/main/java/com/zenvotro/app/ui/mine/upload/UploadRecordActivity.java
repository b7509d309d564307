/*
 * Shows a paged list of uploaded transaction-flow records under two header totals, fetched with
 * DhHttpUtil.getUploadWater. initView sets up the adapter, the item-child click and the load-more
 * listener, then calls refresh for the first page at offset 0. Later pages come through load,
 * which appends rows. Both requests rewrite the header totals from each response and treat a page
 * of fewer than ten rows as the last one. Tapping an item's next control opens
 * UploadWaterPhotoActivity with that record as JSON for editing, and an UploadRecordEvent on the
 * default EventBus finishes this screen.
 */
package com.zenvotro.app.ui.mine.upload;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.UploadRecordAdapter;
import com.zenvotro.app.bean.UploadRecordBean;
import com.zenvotro.app.event.UploadRecordEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class UploadRecordActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_can)
    TextView tvCan;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private UploadRecordAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("上传记录");
        // This registration pairs with the unregister in onDestroy; without it the close
        // subscriber would never receive UploadRecordEvent.
        EventBus.getDefault().register(this);
        mAdapter = new UploadRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_next) {
                    UploadRecordBean.ListBean bean = mAdapter.getItem(position);
                    if (bean == null) {
                        return;
                    }
                    // The whole record is serialized so the edit screen can restore its id, money
                    // and picture URLs without another request.
                    UploadWaterPhotoActivity.forward(mContext, JSON.toJSONString(bean));
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load();
            }
        }, mRecyclerView);

        refresh();
    }

    private void refresh() {
        DhHttpUtil.getUploadWater(0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // t[0] carries the response JSON, which is parsed into a header holding the
                    // two totals and a list of rows.
                    UploadRecordBean uploadRecordBean = JSON.parseObject(t[0], UploadRecordBean.class);
                    UploadRecordBean.HeaderBean header = uploadRecordBean.getHeader();

                    List<UploadRecordBean.ListBean> list = uploadRecordBean.getList();
                    tvCan.setText("可返现流水：¥" + header.getWait_money());
                    tvAlready.setText("已返现钱包：¥" + header.getWater_cashback_money());
                    mAdapter.setNewData(list);
                    // Fewer than ten rows means there is no further page; for example, seven rows
                    // end load-more so the list stops asking for more.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    private void load() {
        // The offset for the next request is the adapter's item count minus one, so it grows as
        // rows are appended.
        DhHttpUtil.getUploadWater(mAdapter.getItemCount() - 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    UploadRecordBean uploadRecordBean = JSON.parseObject(t[0], UploadRecordBean.class);
                    UploadRecordBean.HeaderBean header = uploadRecordBean.getHeader();

                    List<UploadRecordBean.ListBean> list = uploadRecordBean.getList();
                    tvCan.setText("可返现流水：¥" + header.getWait_money());
                    tvAlready.setText("已返现钱包：¥" + header.getWater_cashback_money());
                    mAdapter.addData(list);
                    // A full page of ten keeps load-more open through loadMoreComplete, and a
                    // shorter page ends it. On a non-200 code, loadMoreFail lets the user retry.
                    if (list.size() < 10) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(UploadRecordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_upload_record;
    }
}
