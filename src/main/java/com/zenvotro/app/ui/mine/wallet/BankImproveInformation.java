/*
 * Lists the user's bank cards fetched by BankSelectImprovePresenter and lets the user pick at most
 * one. Taps toggle the select flag on the adapter's items. The next button scans the list for the
 * selected card, copies its fields into the listener's own fields and sets isJump, or shows a
 * toast when no selection was found. setBankAccount supplies the list after the request completes,
 * so until then mList is null.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.UpdateSelectBankAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BankCardBean;

import java.util.List;

public class BankImproveInformation extends BaseActivity<BankSelectImprovePresenter> implements BankSelectContract.View {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_add_bank)
    RecyclerView rlAddBank;
    private List<BankCardBean> mList;
    private UpdateSelectBankAdapter mAdapter;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back)
    RelativeLayout back;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bank_improve_information;
    }

    @Override
    protected void initView() {
        titleTv.setText("银行卡信息");
        // mList is still null here; the adapter gets its data later in setBankAccount.
        mAdapter = new UpdateSelectBankAdapter(mList);
        rlAddBank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rlAddBank.setAdapter(mAdapter);

        mPresenter.getBankSelect();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankCardBean selectBean = mAdapter.getItem(position);
                // Single selection: tapping the selected card clears it and isJump, and tapping
                // another card clears every card first. Example: with cards A and B and A
                // selected, tapping B leaves only B selected.
                if (selectBean.isSelect()) {
                    isJump = false;
                    selectBean.setSelect(false);
                } else {
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).setSelect(false);
                    }
                    selectBean.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            // The listener's own copies of the chosen card's fields, overwritten on each tap of
            // next.
            private String province;
            private String auth;
            private String city;
            private String district;
            private String card_number;
            private String card_company;
            private String card_company_2;
            private String card_address;

            private String people_id;

            @Override
            public void onClick(View v) {
                // The null check covers a tap before the list has loaded; if several cards were
                // marked, the last one wins.
                for (int i = 0; mList != null && i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        auth = mList.get(i).getAuth_id();
                        card_number = mList.get(i).getCard_number();
                        card_company = mList.get(i).getCard_company();
                        card_company_2 = mList.get(i).getCard_company_2();
                        province = mList.get(i).getProvince();
                        city = mList.get(i).getCity();
                        district = mList.get(i).getDistrict();
                        people_id = mList.get(i).getPeople_id();
                        isJump = true;
                    }
                }
                // isJump can still be true from an earlier tap unless the selected card was tapped
                // off in between.
                if (!isJump) {
                    ToastUtils.showLong("请选择项目");
                }
            }
        });
    }

    /**
     * Set when next finds a selected card and cleared when the selected card is tapped off.
     */
    boolean isJump = false;

    @Override
    protected BankSelectImprovePresenter initPresenter() {
        return new BankSelectImprovePresenter();
    }

    @Override
    public void setBankAccount(List<BankCardBean> list) {
        mList = list;
        mAdapter.setNewData(mList);
    }
}
