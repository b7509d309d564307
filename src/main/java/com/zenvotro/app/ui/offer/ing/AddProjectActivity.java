/*
 * Hosts two tabs for one order, each fragment built from the md_related_orders extra, with one
 * titles array shared by the pager adapter and the sliding tab bar so labels and pages line up by
 * index. Two buttons open the add-parts screen, which gets md_related_orders and the unchanged
 * common extra, and the new-project screen, which gets only md_related_orders.
 */
package com.zenvotro.app.ui.offer.ing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddProjectActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.linear_new)
    LinearLayout linearNew;
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;

    private String md_related_orders;

    public static void forward(Context context, String md_related_orders, String common) {
        Intent intent = new Intent(context, AddProjectActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("common", common);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");

        titleTv.setText("添加维修项目及配件");

        List<RxFragment> fragments = new ArrayList<>();
        fragments.add(AddProjectListFragment.getInstance(md_related_orders));
        fragments.add(NewProjectListFragment.getInstance(md_related_orders));
        String[] titles = new String[]{"在线加购", "现货维修"};
        // A limit of 2 keeps both tab fragments alive while switching between them.
        viewPager.setOffscreenPageLimit(2);
        // Fragments and titles are matched by index: the first fragment appears under the first
        // title.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
        stlOrder.setViewPager(viewPager, titles);

        linearAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // common is read from this activity's own intent at click time and forwarded as
                // is; AddPartsActivity parses it as a JSON object.
                AddPartsActivity.forward(mContext, md_related_orders, getIntent().getStringExtra("common"));
            }
        });

        linearNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only md_related_orders is forwarded here; common is not passed on.
                NewProjectActivity.forward(mContext, md_related_orders);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_project;
    }
}
