/*
 * Walks an inquiry from picking parts to sending it. parts() opens AddPartsSortActivity for a
 * known car and waits for its catalog to load; a searched part is then clicked into the selected
 * list. Confirming stores a row in ask_pending and starts NewCommitAskPriceActivity, which is
 * opened from that intent. With a default address the commit screen enables sending, and the sent
 * row in inquiries is checked field by field. Without parts or without an address, the screens
 * refuse. later() comes before each confirm so the double-click guard lets it through.
 */
package com.zenvotro.app.ui.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AskResultRequestBean;

import org.junit.Test;

/** Choosing the parts of the car and sending the inquiry. */
public class AskPriceTest extends InquiryTestBase {

    private AddPartsSortActivity parts() {
        // The photo test's car uses -1 for the vehicle id; this one carries v-bcc-21 and a model
        // name, so the catalog can list its parts.
        AskResultRequestBean car = new AskResultRequestBean("-1", "奔驰 | C级", "3", "", "v-bcc-21", "", "", "2021款 C260L 运动版");
        AddPartsSortActivity a = open(AddPartsSortActivity.class, new Intent(app(), AddPartsSortActivity.class).putExtra("data", car).putExtra("carBodyList", true));
        // The first category label showing up means the catalog has loaded.
        waitFor(() -> "保养件".equals(text(a, R.id.tv_item1)));
        return a;
    }

    @Test
    public void searchedPartIsSentAsAnInquiry() throws Exception {
        address();
        AddPartsSortActivity a = parts();
        ((EditText) a.findViewById(R.id.et_search)).setText("刹车");
        // the header, the typed name, then the catalog's 刹车片
        clickRow(a.findViewById(R.id.rightRecyclerView), 2, 0);
        // One row in the selected list confirms that the click added exactly one part.
        waitFor(() -> count(a.findViewById(R.id.rv_sel_list)) == 1);
        later();
        click(a, R.id.tv_sure);
        Intent i = started();
        // The pending inquiry is stored when confirming, before the commit screen is even opened.
        assertEquals(1, table("ask_pending").size());
        assertEquals(NewCommitAskPriceActivity.class.getName(), i.getComponent().getClassName());
        NewCommitAskPriceActivity commit = open(NewCommitAskPriceActivity.class, i);
        // the default address is shown, its phone masked
        waitFor(() -> list(commit.findViewById(R.id.mRecyclerView)).findViewById(R.id.linear_address).getVisibility() == View.VISIBLE
                && count(commit.findViewById(R.id.linear_pz)) == 5);
        View rv = commit.findViewById(R.id.mRecyclerView);
        // The phone 13800001111 seeded by address() is shown with its middle digits masked.
        assertEquals("张三    138*****111", ((TextView) rv.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, rv.findViewById(R.id.tv_empty_addr).getVisibility());
        assertTrue(commit.findViewById(R.id.tv_sure).isEnabled());
        later();
        click(commit, R.id.tv_sure);

        // Sending goes through the backend asynchronously, so the test waits for the row to
        // appear.
        waitFor(() -> table("inquiries").size() == 1);
        JSONObject sent = table("inquiries").get(0);
        assertEquals("刹车片", sent.getString("po_parts_name"));
        assertEquals("860.00", sent.getString("po_4s_price"));
        assertEquals("1,50", sent.getString("po_quality_req"));
        // 5 is the sa_id of the address seeded by address(), so the default address was sent with
        // the inquiry.
        assertEquals(5, sent.getIntValue("po_sa_id"));
        waitFor(commit::isFinishing);
        // Once the inquiry is sent, its pending row is removed.
        assertEquals(0, table("ask_pending").size());
    }

    @Test
    public void noPartsOrNoAddressIsRefused() {
        AddPartsSortActivity a = parts();
        // With nothing selected the button reads disabled, and clicking yields the refusal toast.
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());
        click(a, R.id.tv_sure);
        assertEquals("请选择询价配件", toast());

        ((EditText) a.findViewById(R.id.et_search)).setText("刹车");
        clickRow(a.findViewById(R.id.rightRecyclerView), 2, 0);
        waitFor(() -> count(a.findViewById(R.id.rv_sel_list)) == 1);
        later();
        click(a, R.id.tv_sure);
        // address() was not called here, so the commit screen shows its empty-address view and
        // keeps sending disabled.
        NewCommitAskPriceActivity commit = open(NewCommitAskPriceActivity.class, started());
        waitFor(() -> list(commit.findViewById(R.id.mRecyclerView)).findViewById(R.id.tv_empty_addr).getVisibility() == View.VISIBLE);
        assertFalse(commit.findViewById(R.id.tv_sure).isEnabled());
    }
}
