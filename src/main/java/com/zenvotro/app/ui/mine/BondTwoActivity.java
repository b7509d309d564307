/*
 * Lets the user choose deposit projects. It loads the list through the presenter into a
 * RecyclerView, toggles an item's status when its choose area is tapped, and on commit sends every
 * unpaid item's id and status as one string. When the presenter confirms, the screen closes and
 * posts a BondTwoFinishEvent through EventBus.
 */
package com.zenvotro.app.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.event.BondTwoFinishEvent;
import com.zenvotro.app.ui.mine.mvp.BondTwoContract;
import com.zenvotro.app.ui.mine.mvp.BondTwoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/BondTwoActivity")
public class BondTwoActivity extends BaseActivity<BondTwoPresenter> implements BondTwoContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bond_two_rv)
    RecyclerView bondTwoRv;

    @BindView(R.id.commit_bt)
    Button commitBt;

    /**
     * The adapter uses this same list as its data, so it is changed in place rather than replaced.
     */
    private List<OneTimeShopBean> list = new ArrayList<>();
    private BondTwoAdapter bondTwoAdapter;
    private static final String TAG = "BondTwoActivity";

    @Override
    protected void initView() {
        titleTv.setText("选择保证金项目");
        bondTwoAdapter = new BondTwoAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bondTwoRv.setLayoutManager(layoutManager);
        bondTwoRv.setAdapter(bondTwoAdapter);
        // The request starts after the adapter is attached, and its result arrives in
        // oneTimeShopDepositResult.
        mPresenter.oneTimeShopDeposit();
        bondTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.choose_layout) {
                    // Items with pay_status 1 cannot be toggled. For the others, status 1 becomes
                    // 0 and any other value becomes 1.
                    if (list.get(position).getPay_status() != 1) {
                        if (list.get(position).getStatus() == 1) {
                            list.get(position).setStatus(0);
                        } else {
                            list.get(position).setStatus(1);
                        }
                        // Refreshes the whole list, not just the tapped row.
                        bondTwoAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    @Override
    protected BondTwoPresenter initPresenter() {
        return new BondTwoPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        StringBuilder serviceType = new StringBuilder();
        // Paid items are left out. Each unpaid item adds id:1 if selected and id:0 otherwise,
        // joined by "@": unpaid ids 5 (selected) and 7 (not), plus paid id 9, give "5:1@7:0".
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPay_status() != 1) {
                if (list.get(i).getStatus() == 1) {
                    if (serviceType.length() == 0) {
                        serviceType.append(list.get(i).getSingle_id() + ":" + 1);
                    }else {
                        serviceType.append("@" + list.get(i).getSingle_id() + ":" + 1);
                    }

                }else {
                    if (serviceType.length() == 0) {
                        serviceType.append(list.get(i).getSingle_id() + ":" + 0);
                    }else {
                        serviceType.append("@" + list.get(i).getSingle_id() + ":" + 0);
                    }
                }
            }
        }
        // When no item is unpaid the string is empty, and it is still sent.
        mPresenter.selectProject(serviceType.toString());



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void oneTimeShopDepositResult(List<OneTimeShopBean> mList) {
        // The contents are replaced in place so the adapter, which holds this same list, sees the
        // new data.
        list.clear();
        list.addAll(mList);
        bondTwoAdapter.notifyDataSetChanged();

    }

    @Override
    public void selectProjectResult(String msg) {
        finish();

        // finish() only schedules the close, so the event posted after it still reaches its
        // subscribers.
        EventBus.getDefault().post(new BondTwoFinishEvent(0));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_two;
    }
}
