/*
 * Full-screen pager over a list of image URLs passed in an intent and opened at a given index.
 * initView reads the extras and hides the arrows for a single image. initViewPager then attaches
 * LookPhotoAdapter, whose back callback closes the screen, plus a page listener that keeps
 * currentPosition and the "n/total" title in step.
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

import com.zenvotro.app.R;
import com.zenvotro.app.adapter.LookPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.DpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookAccessoryPicturesActivity extends BaseActivity {
    private List<String> imageUrls;
    private ViewPager viewPager;
    private LookPhotoAdapter adapter;
    private int currentPosition;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    public static void forward(Context context, int position, List<String> imageUrls) {
        Intent intent = new Intent(context, LookAccessoryPicturesActivity.class);
        intent.putExtra("position", position);
        // The list is stored as a Serializable but read with getStringArrayListExtra, so it must
        // be an ArrayList<String> for the read to succeed.
        intent.putExtra("list", (Serializable) imageUrls);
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
        imageUrls = intent.getStringArrayListExtra("list");
        // A missing extra becomes an empty list, so the size checks and the adapter get a list,
        // not null.
        if (imageUrls==null){
            imageUrls=new ArrayList<>();
        }
        if (imageUrls.size()==1){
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
        adapter = new LookPhotoAdapter(imageUrls, this, new LookPhotoAdapter.OnCallBackActivity() {
            @Override
            public void onActivityBackPressed() {
                finish();
            }
        });
        // One-based title: index 2 of 5 images reads "3/5".
        titleTv.setText((currentPosition + 1) + "/" + imageUrls.size());

        viewPager.setAdapter(adapter);
        // A start index outside the list is ignored and the pager stays on page 0.
        if (currentPosition < imageUrls.size()) {
            viewPager.setCurrentItem(currentPosition);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracking the selected page here lets the arrow buttons step from the current
                // page, including after swipes.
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
                // setCurrentItem clamps to the adapter range, so left at page 0 and right on the
                // last page do nothing.
                viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.iv_right:
                viewPager.setCurrentItem(currentPosition + 1);

                break;
        }
    }
}
