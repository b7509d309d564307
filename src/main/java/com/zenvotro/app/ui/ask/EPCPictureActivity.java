/*
 * Full-screen pager over a list of part images, with a text panel built from an EPCConfig JSON
 * extra: part name, position number, remark, OE code, 4S price and suggested quantity. initView
 * fills the panel first. initViewPager then wires LookPhotoAdapter, the "n/total" title and a page
 * listener that keeps currentPosition in step, and the left and right arrows step from that value.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.LookPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.EPCConfig;
import com.zenvotro.app.utils.DpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EPCPictureActivity extends BaseActivity {
    private List<String> imageUrls;
    private ViewPager viewPager;
    private LookPhotoAdapter adapter;
    /**
     * Zero-based index of the shown page, updated only by the page listener; the title and both
     * arrow buttons read it.
     */
    private int currentPosition;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_accessories)
    TextView tvAccessories;
    @BindView(R.id.tv_ome)
    TextView tvOme;
    @BindView(R.id.tv_4s)
    TextView tv4s;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_success_number)
    TextView tvSuccessNumber;

    public static void forward(Context context, int position, List<String> imageUrls, String data) {
        Intent intent = new Intent(context, EPCPictureActivity.class);
        intent.putExtra("position", position);
        // The list is stored as a Serializable but read back with getStringArrayListExtra, so it
        // must be an ArrayList<String> for that read to succeed.
        intent.putExtra("list", (Serializable) imageUrls);
        intent.putExtra("config", data);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_e_p_c_picture;
    }

    @Override
    protected void initView() {

        viewPager = findViewById(R.id.viewPager);
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        imageUrls = intent.getStringArrayListExtra("list");
        EPCConfig config=JSON.parseObject(intent.getStringExtra("config"),EPCConfig.class);
        tvAccessories.setText(config.getName());
        // An empty or null order number hides the line, as happens for type 3 parts that have no
        // part group id.
        if (!TextUtils.isEmpty(config.getOrderNo())){
            tvOrderNo.setText("位置序号："+config.getOrderNo());
        }else {
            tvOrderNo.setVisibility(View.GONE);
        }
        tvRemark.setText(config.getRemark());
        tvOme.setText("OE码："+config.getOme());
        // Only the exact strings "-1", "-1.00" and "0.0" hide the 4S price.
        if (config.getTv4s().equals("-1") || config.getTv4s().equals("-1.00") || config.getTv4s().equals("0.0")) {
            tv4s.setVisibility(View.GONE);
        } else {
            tv4s.setText("4S参考价：" + config.getTv4s());
        }
        // Compared as text: a part count of 0 arrives as "0" from String.valueOf and hides the
        // suggested quantity.
        if (config.getNumber().equals("0")) {
            tvSuccessNumber.setVisibility(View.GONE);
        }else {
            tvSuccessNumber.setText("建议装配数量:"+config.getNumber());
        }
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // Only exactly one image hides the arrows; an empty list keeps them.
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
        adapter = new LookPhotoAdapter(imageUrls, this, new LookPhotoAdapter.OnCallBackActivity() {
            @Override
            public void onActivityBackPressed() {
                finish();
            }
        });
        // The title is one-based, so position 0 of 3 images reads "1/3".
        titleTv.setText((currentPosition + 1) + "/" + imageUrls.size());

        viewPager.setAdapter(adapter);
        // The requested start page is applied only when it lies inside the list; otherwise the
        // pager stays on its first page.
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
                // ViewPager clamps out-of-range items, so left on the first page or right on the
                // last leaves the page unchanged.
                viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.iv_right:
                viewPager.setCurrentItem(currentPosition + 1);

                break;
        }
    }
}
