/*
 * Shows one project's details, fetched by id, and lets the user tick associated products on and
 * off. forward starts the screen with the id and an add_product flag. initView sets up two lists
 * and requests the details. On success it fills the text views. When the project type is 1 or
 * add_product is nonzero, it stores the header counters and makes a second request for the
 * associated products. The associate adapter's click listener toggles one item through a bind
 * request and keeps selected_nums in step. The header "title(selected/total)" is redrawn only
 * after the server accepts a change.
 */
package com.zenvotro.app.ui.newhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProjectAssociateAdapter;
import com.zenvotro.app.adapter.StringAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ProjectAssociateBean;
import com.zenvotro.app.bean.SelectProjectDetailBean;
import com.zenvotro.app.listener.MyOnclick;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ProductLibraryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectProjectDetailsActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.tv_price2g)
    TextView tvPrice2g;
    @BindView(R.id.tv_price_msg)
    TextView tvPriceMsg;
    @BindView(R.id.tv_serve_title)
    TextView tvServeTitle;
    @BindView(R.id.tv_serve_msg)
    TextView tvServeMsg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_remark_msg)
    TextView tvRemarkMsg;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_associate_title)
    TextView tvAssociateTitle;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.ll_associate)
    LinearLayout llAssociate;
    @BindView(R.id.tv_master_price_msg)
    TextView tvMasterPriceMsg;
    @BindView(R.id.tv_new_tips)
    TextView tvNewTips;


    private StringAdapter mAdapter;
    /**
     * Total from the details response, shown as the denominator in the associate header.
     */
    private int nums;
    /**
     * Count of ticked items. It is changed before each bind request and reverted if the request
     * fails.
     */
    private int selected_nums;
    /**
     * Header prefix taken from the product part of the details response.
     */
    private String title;
    private ProjectAssociateAdapter projectAssociateAdapter;

    /**
     * A nonzero add_product makes the associated-products section load even when the project type
     * is not 1. initView reads it with a default of 0.
     */
    public static void forward(Context context, String id, int add_product) {
        Intent intent = new Intent(context, SelectProjectDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("add_product", add_product);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_project_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {


        titleTv.setText("项目详情");

        final String id = getIntent().getStringExtra("id");
        final int add_product = getIntent().getIntExtra("add_product", 0);


        mAdapter = new StringAdapter(R.layout.item_string);
        projectAssociateAdapter = new ProjectAssociateAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The details list scrolls vertically, and the associated-products list scrolls
        // horizontally.
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView2.setAdapter(projectAssociateAdapter);
        // The empty view appears whenever the associate adapter holds no items, for example when
        // the product request returns an empty info array.
        projectAssociateAdapter.setEmptyView(View.inflate(mContext, R.layout.empty_no_project, null));
        CZHttpUtil.getProject_details_msg(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only 200 counts as success. Any other code shows the server message and leaves
                // every view as laid out.
                if (code == 200) {
                    // The details JSON is the first element of info, so an empty info array would
                    // throw here.
                    final SelectProjectDetailBean projectBean = JSON.parseObject(info[0], SelectProjectDetailBean.class);
                    // Type 0 hides the type section. Any other type leaves its layout visibility
                    // unchanged.
                    if (projectBean.getType() == 0) {
                        llType.setVisibility(View.GONE);
                    }
                    tvProjectTitle.setText(projectBean.getProject_title());
                    tvPrice2g.setText("¥" + projectBean.getPrice2g());
                    tvPriceMsg.setText(projectBean.getPrice_msg());
                    tvServeTitle.setText(projectBean.getServe_title());
                    // A null or empty message is shown as "无" so that the field is never blank.
                    if (TextUtils.isEmpty(projectBean.getServe_msg())) {
                        tvServeMsg.setText("无");
                    } else {
                        tvServeMsg.setText(projectBean.getServe_msg());
                    }
                    tvRemarkTitle.setText(projectBean.getRemark_title());
                    if (TextUtils.isEmpty(projectBean.getRemark_msg())) {
                        tvRemarkMsg.setText("无");
                    } else {
                        tvRemarkMsg.setText(projectBean.getRemark_msg());
                    }
                    // Without a master price message, both that line and the new-tips line are
                    // hidden. Otherwise only the text is set, and tvNewTips keeps its layout
                    // visibility.
                    if (TextUtils.isEmpty(projectBean.getMaster_price_msg())) {
                        tvMasterPriceMsg.setVisibility(View.GONE);
                        tvNewTips.setVisibility(View.GONE);

                    } else {
                        tvMasterPriceMsg.setText(projectBean.getMaster_price_msg());

                    }
                    // An empty service list is replaced by a single "无" row.
                    if (projectBean.getService_qs().size() == 0) {
                        List<String> list = new ArrayList<>();
                        list.add("无");
                        mAdapter.setNewData(list);
                    } else
                        mAdapter.setNewData(projectBean.getService_qs());
                    // Example: type 0 with add_product 1 still loads products. Type 0 with
                    // add_product 0 skips them, and llAssociate keeps its layout visibility.
                    if (projectBean.getType() == 1 || add_product != 0) {
                        selected_nums = projectBean.getProduct().getSelected_nums();
                        title = projectBean.getProduct().getTitle();
                        nums = projectBean.getProduct().getNums();
                        // Example: title "Kit", selected 2 and nums 5 give "Kit(2/5)".
                        tvAssociateTitle.setText(title + "(" + selected_nums + "/"
                                + nums + ")");
                        CZHttpUtil.getProject_MasterProduct(id, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // 204 is also treated as success, so the section is shown even
                                // when no products come back.
                                if (code == 200 || code == 204) {
                                    llAssociate.setVisibility(View.VISIBLE);
                                    // The info elements are joined back into JSON array text.
                                    // ["{a}","{b}"] becomes "[{a}, {b}]", which parses as two
                                    // beans. An empty array becomes "[]", which gives an empty
                                    // list and shows the empty view.
                                    List<ProjectAssociateBean> list = JSON.parseArray(Arrays.toString(info), ProjectAssociateBean.class);
                                    projectAssociateAdapter.setNewData(list);
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
        projectAssociateAdapter.setListener(new MyOnclick() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                // groupPosition indexes the adapter's projects, and childPosition indexes the
                // category list inside that project.
                ProjectAssociateBean projectAssociateBean = projectAssociateAdapter.getItem(groupPosition);
                if (projectAssociateBean == null) {
                    return;
                }
                final ProjectAssociateBean.CategoryListBean item = projectAssociateBean.getCategory_list().get(childPosition);
                if (item == null) {
                    return;
                }
                int product;
                int count = 1;
                // checked 0 means the item is not yet ticked, so the target state is 1 and count 1
                // is sent. Otherwise the target is 0, and count 0 is sent.
                if (item.getChecked() == 0) {
                    product = 1;
                    selected_nums++;
                } else {
                    product = 0;
                    selected_nums--;
                    count = 0;
                }
                // The bind request pairs the item id with the count, so ticking item 17 sends
                // "17:1".
                CZHttpUtil.setPackageBind(id, item.getId() + ":" + count, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On success the header shows the already-adjusted count, the item's
                        // checked flag moves to the target state, and the list is redrawn.
                        if (code == 200) {
                            tvAssociateTitle.setText(title + "(" + selected_nums + "/"
                                    + nums + ")");
                            item.setChecked(product);
                            projectAssociateAdapter.notifyDataSetChanged();
                        } else {
                            // Undoes the earlier step. Ticking had added one, so one is
                            // subtracted, and unticking had removed one, so one is added back.
                            // Example: 3 becomes 4 on tick, then returns to 3 on failure.
                            selected_nums += product == 1 ? -1 : 1;
                            ToastUtils.showShort(msg);
                        }
                    }
                }, TAG);

            }
        });
        projectAssociateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick(R.id.tv_shopping)
    public void onClick() {
        startActivity(new Intent(mContext, ProductLibraryActivity.class));
    }
}
