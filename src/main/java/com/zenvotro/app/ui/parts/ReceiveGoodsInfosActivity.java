/*
 * Shows the user's saved receiving addresses and, when opened with RESPONSE set to 1, lets a row
 * tap return that address. The list is fetched on every resume through the presenter, which calls
 * back getAddressResult. That callback builds a fresh adapter for a non-empty list and otherwise
 * empties the current one. A chosen address is posted on the default EventBus before the screen
 * finishes, so any subscriber for AddressInfoBean events receives it.
 */
package com.zenvotro.app.ui.parts;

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
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 收货信息
 */
@Route(path = "/parts/ReceiveGoodsInfosActivity")
public class ReceiveGoodsInfosActivity extends BaseActivity<ReceiveGoodsPresenter> implements ReceiveGoodsContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private List<AddressInfoBean> list;
    private ReceiveGoodsAdapter adapter;
    //使用该收货信息页面的标志
    private int tag;//0=只是查看，1=返回订单确认界面

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_receive_goods_layout;
    }

    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.btn_add)
    public void clickAdd() {
        ARouter.getInstance()
                .build("/parts/AddOrEditAddressActivity")
                .withBoolean("RESPONSE1", true)
                .navigation();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("收货信息");
        // A missing extra defaults to 0, view-only mode, in which row taps do nothing.
        tag = getIntent().getIntExtra("RESPONSE", 0);
        list = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected ReceiveGoodsPresenter initPresenter() {
        return new ReceiveGoodsPresenter();
    }

    //界面显示时刷新地址列表
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView makes the list reflect addresses added or edited
        // on the screens opened from clickAdd or from a row's edit button.
        mPresenter.getAddressList();
    }

    @Override
    public void getAddressResult(List<AddressInfoBean> list1) {
        if (list1 != null && list1.size() > 0) {
            this.list = list1;
            adapter = new ReceiveGoodsAdapter(list);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.rl_root) {
                        if (1 == tag) {
                            //返回订单确认界面
                            MyLogUtils.d("返回订单确认界面");
                            // position indexes the same list the adapter shows, so the posted bean
                            // is the tapped row's.
                            EventBus.getDefault().post(list.get(position));
                            mContext.finish();
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            if (adapter != null) {
                // The list field is the same object the adapter holds, so clearing it and
                // notifying empties the shown rows; with no adapter yet there is nothing to clear.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
