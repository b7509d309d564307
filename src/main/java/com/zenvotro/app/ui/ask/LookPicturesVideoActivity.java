/*
 * Pager over a mixed list of banner items parsed from a JSON string extra, where each
 * HomeBannerBean supplies a media URL and a b_id kind. The adapter's callback reports the tapped
 * position: an item with b_id 2 opens VideoTutorialActivity with that item's URL, and any other
 * kind closes the screen. The title, start-page guard and arrow buttons work as in the plain image
 * viewer.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.LookPhotoVideoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.ui.order.install.VideoTutorialActivity;
import com.zenvotro.app.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class LookPicturesVideoActivity extends BaseActivity {
    private List<HomeBannerBean> imageUrls;
    private ViewPager viewPager;
    private LookPhotoVideoAdapter adapter;
    private int currentPosition;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * imageUrls here is JSON array text, not a list; initView parses it with fastjson into
     * HomeBannerBean objects.
     */
    public static void forward(Context context, int position, String imageUrls) {
        Intent intent = new Intent(context, LookPicturesVideoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list", imageUrls);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_look_accessory_pictures;
    }

    @Override
    protected void initView() {

        viewPager = findViewById(R.id.viewPager);
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        // The parsed entries are copied into the imageUrls field, so the adapter, the callback and
        // the page listener all share one list.
        List<HomeBannerBean> list = JSON.parseArray(intent.getStringExtra("list"), HomeBannerBean.class);
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        imageUrls.addAll(list);
        // Only a single-item list hides the arrows.
        if (imageUrls.size() == 1) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
        initViewPager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initViewPager() {
        adapter = new LookPhotoVideoAdapter(imageUrls, this, new LookPhotoVideoAdapter.OnCallBackActivity() {
            @Override
            public void onActivityBackPressed(int position) {
                // Example: an item with b_id 2 at position 1 opens the video screen titled
                // "产品详情视频" with imageUrls.get(1).getB_url(); an item with any other b_id closes
                // the viewer instead.
                if (imageUrls.get(position).getB_id() == 2) {
                    VideoTutorialActivity.forward(mContext, "产品详情视频", imageUrls.get(position).getB_url());
                } else {
                    finish();
                }
            }
        });
        // One-based position over total, e.g. "1/4" at start index 0 with four items.
        titleTv.setText((currentPosition + 1) + "/" + imageUrls.size());

        viewPager.setAdapter(adapter);
        // The start index is applied only when it lies inside the list.
        if (currentPosition < imageUrls.size()) {
            viewPager.setCurrentItem(currentPosition);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                titleTv.setText((currentPosition + 1) + "/" + imageUrls.size());
            }
        });
        viewPager.setPageMargin(DpUtil.dp2Px(25));
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // Steps from currentPosition, which the page listener keeps current; ViewPager
                // clamps moves past either end.
                viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.iv_right:
                viewPager.setCurrentItem(currentPosition + 1);
                break;
        }
    }
}
