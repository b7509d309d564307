/*
 * Lists turnover-photo uploads from the backend's water_uploads table and resubmits a rejected
 * one. The records screen shows a total and a row for each upload. The first row's button opens
 * the photo screen prefilled with that upload's amount, and a valid submit updates the same
 * backend row and opens SubmitSuccessActivity.
 */
package com.zenvotro.app.ui.mine.upload;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.assessment.SubmitSuccessActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Turnover photos: the records with their totals, and a rejected upload submitted again. */
public class UploadWaterTest extends AppTestBase {

    /**
     * Builds one upload row from its id, state and amount; the number is "LS" plus the id, so id 7
     * gives LS7, and its one picture points at a file on the backend's base URL.
     */
    private JSONObject upload(int id, int state, String money) {
        return JSON.parseObject("{\"id\":" + id + ",\"no\":\"LS" + id + "\",\"state\":" + state + ",\"money\":\"" + money
                + "\",\"review_note\":\"照片不清晰\",\"apply_time\":\"2026-12-01 10:00\",\"pics\":[{\"url\":\"" + backend.baseUrl() + "files/1/a.png\"}]}");
    }

    @Test
    public void rejectedUploadIsSubmittedAgainFromTheRecords() {
        Account a = login();
        List<JSONObject> uploads = backend.store().table(a, "water_uploads");
        // The state-3 upload is added first, so it is the first row on screen.
        uploads.add(upload(7, 3, "300.00"));
        uploads.add(upload(6, 2, "120.00"));

        UploadRecordActivity records = open(UploadRecordActivity.class);
        TextView can = records.findViewById(R.id.tv_can);
        waitFor(() -> can.getText().length() > 0);
        // Only the state-2 upload's 120.00 counts in the total; the state-3 row's 300.00 does not.
        assertEquals("可返现流水：¥120.00", can.getText().toString());
        RecyclerView rv = records.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        // A tall layout makes the first row's view holder exist before its button is clicked.
        rv.layout(0, 0, 480, 2000);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_next));
        Intent again = nextStarted();

        UploadWaterPhotoActivity photo = open(UploadWaterPhotoActivity.class, again);
        EditText money = photo.findViewById(R.id.et_money);
        // The photo screen is prefilled with the first upload's 300.00.
        assertEquals("300.00", money.getText().toString());
        // A single space counts as no amount.
        money.setText(" ");
        click(photo, R.id.tv_next);
        assertEquals("请输入流水金额", ShadowToast.getTextOfLatestToast());
        money.setText("350");
        click(photo, R.id.tv_next);
        Intent next = waitForStart();
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Resubmitting updates that same first row: state becomes 1 and the amount is stored with
        // two decimals.
        assertEquals(1, uploads.get(0).getIntValue("state"));
        assertEquals("350.00", uploads.get(0).getString("money"));
    }
}
