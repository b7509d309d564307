/*
 * Displays one assessment order, passed in as a Serializable OrderBean under "RESPONSE1", in three
 * parts: text fields from the bean, a three-column grid and one playable video. initView fills all
 * three only when the bean is present. The grid and the video both come from the bean's pic list.
 * Entries with itype 1 go to OrderDetailAdapter, and the first entry with itype 2 supplies the
 * video URL. The screen uses no presenter and makes no requests.
 */
package com.zenvotro.app.ui.assessment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.bean.PicBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/assessment/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_car_station)
    TextView mTvCarStation;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_commit_time)
    TextView mTvCommitTime;
    @BindView(R.id.tv_assess_complete_time)
    TextView mTvCompleteTime;
    @BindView(R.id.tv_assess_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.tv_local_address)
    TextView mTvLocationAddress;
    @BindView(R.id.tv_goods_type)
    TextView mTvGoodsType;
    @BindView(R.id.tv_take_method)
    TextView mTvMethod;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;

    private OrderDetailAdapter adapter;
    private GridLayoutManager manager;
    /**
     * Stays null until showVideo finds an itype 2 entry; play() checks it, so a tap with no video
     * does nothing.
     */
    private String videoUrl = null;
    private OrderBean orderBean;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_play)
    public void play() {
        // The play icon is hidden before playback starts; the path was already set in showVideo.
        if (!TextUtils.isEmpty(videoUrl)) {
            mIvPlay.setVisibility(View.GONE);
            videoView.start();
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_order_detail_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单详情");
        Intent intent = getIntent();
        orderBean = (OrderBean) intent.getSerializableExtra("RESPONSE1");

        manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);

        // A missing extra skips all three fill steps, and the views keep whatever the layout
        // defines.
        if (orderBean != null) {
            showData();
            showList();
            showVideo();
        }
    }

    private void showData() {
        mTvCarType.setText(orderBean.getCartype());
        // Concatenating with "" converts these values to text before they are set.
        mTvOrderNumber.setText(orderBean.getId() + "");
        mTvVinCode.setText(orderBean.getCar_Vin());
        mTvCarNumber.setText(orderBean.getGbno());
        mTvDistance.setText(orderBean.getCar_km() + "");
        mTvCommitTime.setText(orderBean.getApply_time());
        mTvCompleteTime.setText(orderBean.getReportdate());
        mTvValidTime.setText(orderBean.getOverdate());
        mTvLocationAddress.setText(orderBean.getStockarea());
        mTvGoodsType.setText(orderBean.getLoantype());
        mTvMethod.setText(orderBean.getShotname());
    }

    private void showList() {
        List<PicBean> list = new ArrayList<>();
        if (orderBean.getPic() != null && orderBean.getPic().size() > 0) {
            int mSize = orderBean.getPic().size();
            for (int i = 0; i < mSize; i++) {
                PicBean bean = orderBean.getPic().get(i);
                // For example, pic entries with itype 1, 2, 1 give the grid the first and third
                // entries.
                if (1 == bean.getItype()) list.add(bean);
            }
        }

        // With no matching entries no adapter is set, so the grid stays empty.
        if (list.size() > 0) {
            adapter = new OrderDetailAdapter(list);
            recyclerView.setAdapter(adapter);
        }
    }

    private void showVideo() {
        if (orderBean.getPic() != null && orderBean.getPic().size() > 0) {
            int mSize = orderBean.getPic().size();
            for (int i = 0; i < mSize; i++) {
                PicBean bean = orderBean.getPic().get(i);
                if (bean != null && 2 == bean.getItype()) {
                    videoUrl = bean.getUrl();
                    // Only the first itype 2 entry is used; any later ones are ignored.
                    break;
                }
            }
        }

        MyLogUtils.d("视频地址：" + videoUrl);
        // The path is set up front so that play() only has to start playback.
        if (!TextUtils.isEmpty(videoUrl)) videoView.setVideoPath(videoUrl);
    }

}
