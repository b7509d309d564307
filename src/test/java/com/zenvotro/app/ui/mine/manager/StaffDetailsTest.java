/*
 * Seeds one staff member and their bills in the backend, then drives the staff details screen: the
 * reset password screen's 6-16 length rule and the stored hash, and the bill list for that member,
 * including loading a second page.
 */
package com.zenvotro.app.ui.mine.manager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FundingDetailsBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.utils.Md5Util;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** A staff member's details: reset password (length rule), and the member's bills. */
public class StaffDetailsTest extends AppTestBase {

    @Test
    public void passwordIsResetAndBillsListTheMembersTransfers() {
        Account a = login();
        // userId 501 matches the data passed to the details screen, which links this row to it.
        JSONObject staff = JSONObject.parseObject("{\"userId\":\"501\",\"nickname\":\"小王\",\"phone\":\"13700000003\",\"moneyAll\":\"0.00\",\"job\":\"1\",\"jobName\":\"店员\"}");
        backend.store().table(a, "staff").add(staff);
        JSONObject bill = JSONObject.parseObject("{\"orderNo\":\"ZH1\",\"title\":\"转入员工账户 小王\",\"amount\":\"-50.00\",\"userId\":\"501\",\"type\":\"in\"}");
        // The bill is stamped with the current minute in yyyy-MM-dd HH:mm form.
        bill.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        backend.store().table(a, "business_bills").add(bill);

        StaffListBean.AttributionBean data = new StaffListBean.AttributionBean();
        data.setUserId("501");
        data.setNickname("小王");
        data.setPhone("13700000003");
        data.setMoneyAll("0.00");
        // The details screen gets the member as the "data" extra.
        StaffDetailsActivity details = open(StaffDetailsActivity.class, new Intent(app(), StaffDetailsActivity.class).putExtra("data", data));
        click(details, R.id.tv_reset_password);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, nextStarted());
        EditText pin = reset.findViewById(R.id.pinView);
        pin.setText("12345");
        click(reset, R.id.tv_reset_password);
        // Five digits are below the 6-16 range, so the reset is refused; six digits pass next.
        assertEquals("请输入6-16位的密码", ShadowToast.getTextOfLatestToast());
        pin.setText("888999");
        click(reset, R.id.tv_reset_password);
        TextView shown = reset.findViewById(R.id.tv_password);
        waitFor(() -> shown.getText().length() > 0);
        assertEquals("职员新密码：888999", shown.getText().toString());
        // The new password is stored as its MD5 in the same staff object seeded above.
        assertEquals(Md5Util.md5("888999"), staff.getString("passwd"));

        click(details, R.id.tv_bill);
        StaffBillActivity bills = open(StaffBillActivity.class, nextStarted());
        RecyclerView list = bills.findViewById(R.id.mRecyclerView);
        // Only the one bill for this member is expected in the list.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void billsLoadMoreContinuesAfterTheRowsShown() {
        Account a = login();
        List<JSONObject> bills = backend.store().table(a, "business_bills");
        // Seeded bills are cleared so exactly twelve rows exist, ZH1 to ZH12.
        bills.clear();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        for (int i = 1; i <= 12; i++) {
            JSONObject bill = JSONObject.parseObject("{\"title\":\"转入员工账户 小王\",\"amount\":\"-1.00\",\"userId\":\"501\",\"type\":\"in\"}");
            bill.put("orderNo", "ZH" + i);
            bill.put("datetime", now);
            bills.add(bill);
        }
        StaffListBean.AttributionBean data = new StaffListBean.AttributionBean();
        data.setUserId("501");
        data.setNickname("小王");
        StaffBillActivity screen = open(StaffBillActivity.class, new Intent(app(), StaffBillActivity.class).putExtra("data", data));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<FundingDetailsBean, ?> adapter = (BaseQuickAdapter<FundingDetailsBean, ?>) list.getAdapter();
        // The first page holds 10 of the 12 rows.
        waitFor(() -> adapter.getData().size() == 10);
        // Scrolling to the last item triggers the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 12);
        // Index 10 is ZH11, so the second page continues after the first ten in the order the rows
        // were added.
        assertEquals("ZH11", adapter.getData().get(10).getOrderNo());
    }
}
