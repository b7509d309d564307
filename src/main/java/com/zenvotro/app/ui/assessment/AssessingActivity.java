/*
 * Lists orders for one of three stages, chosen by the int extra "RESPONSE1". Tag 0 loads through
 * getEditList, and tags 1 and 2 load through getAssessingList. Each tag passes its own entry from
 * R.array.type_state. The presenter answers through getEditResult or getAssessingResult. Both
 * methods show a no-data label for an empty result, or else build a fresh AssessingAdapter over
 * the rows. The tag then also decides what a row's btn_ok does: tag 0 opens BaseInfoActivity with
 * the order id, tag 2 opens OrderDetailActivity with the whole row, and tag 1 does nothing.
 */
package com.zenvotro.app.ui.assessment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AssessingBean;
import com.zenvotro.app.bean.OrderBean;

import java.io.Serializable;
import java.util.List;

@Route(path = "/assessment/AssessingActivity")
public class AssessingActivity extends BaseActivity<AssessingPresenter> implements AssessingContract.View {

    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AssessingAdapter adapter;
    private LinearLayoutManager manager;
    private int tag;
    private String[] types;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assessing_layout;
    }

    @Override
    protected void initView() {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        types = mContext.getResources().getStringArray(R.array.type_state);
        // Defaults to 0 when the extra is missing. A value outside 0 to 2 loads nothing and leaves
        // the list empty.
        tag = getIntent().getIntExtra("RESPONSE1", 0);
        switch (tag) {
            case 0:
                // The tag also indexes types, so type_state needs at least three entries for tag
                // 2.
                mPresenter.getEditList(types[tag]);
                break;
            case 1:
                mPresenter.getAssessingList(types[tag]);
                break;
            case 2:
                mPresenter.getAssessingList(types[tag]);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected AssessingPresenter initPresenter() {
        return new AssessingPresenter();
    }

    @OnClick(2131296851)
    public void back() {
        finish();
    }

    /**
     * Each call makes a new adapter and replaces the old one, and the tag is passed in so rows can
     * render per stage.
     */
    private void showEditList(final List<OrderBean> mlist) {
        adapter = new AssessingAdapter(mlist, tag);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the row's btn_ok are acted on; other child views are ignored.
                if (view.getId() == R.id.btn_ok) {
                    switch (tag) {
                        case 0:
                            // Reads from mlist, the list this adapter was built from, so position
                            // matches the tapped row.
                            String orders_id = mlist.get(position).getOrders_id();
                            ARouter.getInstance().build("/assessment/BaseInfoActivity")
                                    .withString("RESPONSE1", orders_id)
                                    .navigation();
                            break;
                        case 1:
                            break;
                        case 2:
                            // Passes the whole row to OrderDetailActivity as a Serializable extra.
                            ARouter.getInstance().build("/assessment/OrderDetailActivity")
                                    .withSerializable("RESPONSE1", (Serializable) mlist.get(position))
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getEditResult(List<OrderBean> list) {
        // A null or empty list shows the label and leaves any earlier adapter in place.
        if (null != list && list.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            showEditList(list);
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAssessingResult(AssessingBean bean) {
        // The rows are carried in the bean's message list, and each null level is checked before
        // size is read.
        if (null != bean && null != bean.getMessage() && bean.getMessage().size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            showEditList(bean.getMessage());
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

}
