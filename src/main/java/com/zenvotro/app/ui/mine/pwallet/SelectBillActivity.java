/*
 * Menu screen for bills with two entries: one opens the merchant's own bill list and the other
 * opens the list of staff whose bills can be viewed.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class SelectBillActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initView() {
        titleTv.setText("账单");
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_bill;
    }


    /**
     * One handler serves both entries and dispatches on the clicked view's id; any other id falls
     * to default and does nothing.
     */
    @OnClick({R.id.ll_my_bill, R.id.ll_staff_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_bill:
                startActivity(new Intent(mContext, MyBillActivity.class));
                break;
            case R.id.ll_staff_bill:
                startActivity(new Intent(mContext, SelectStaffBillActivity.class));
                break;
            default:
                break;
        }
    }
}
