/*
 * Lists the per-order deposit entries in a vertical RecyclerView. initView builds the adapter over
 * a list that the activity owns, attaches it, and then asks the presenter for data. The result
 * refills that same list and tells the adapter to redraw.
 */
package com.zenvotro.app.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.EverySingleDepositBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/BondOneActivity")
public class BondOneActivity extends BaseActivity<BondOnePresenter> implements BondOneContract.View {
    private static final String TAG = "BondOneActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bond_one_rv)
    RecyclerView bondOneRv;

    /**
     * Created once and passed to the adapter; everySingleDepositResult refills it in place rather
     * than assigning a new list.
     */
    private List<EverySingleDepositBean> list = new ArrayList<>();
    private BondOneAdapter bondOneAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_one;
    }

    @Override
    protected BondOnePresenter initPresenter() {
        return new BondOnePresenter();
    }


    @Override
    protected void initView() {
        titleTv.setText("每单缴纳保证金");
        bondOneAdapter = new BondOneAdapter(this, list);
        LinearLayoutManager columnManager = new LinearLayoutManager(this);
        columnManager.setOrientation(LinearLayoutManager.VERTICAL);
        bondOneRv.setLayoutManager(columnManager);
        bondOneRv.setAdapter(bondOneAdapter);
        // The request starts only after the adapter is attached, so the result always has an
        // adapter to notify.
        mPresenter.everySingleDeposit();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }


    @Override
    public void everySingleDepositResult(List<EverySingleDepositBean> data) {
        // Clearing before addAll replaces the rows rather than appending, so a repeated load does
        // not duplicate entries.
        list.clear();
        list.addAll(data);
        bondOneAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
