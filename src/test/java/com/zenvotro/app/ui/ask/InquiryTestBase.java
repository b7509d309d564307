package com.zenvotro.app.ui.ask;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Inquiry and commodity tests: a logged-in account and a few view helpers. */
public abstract class InquiryTestBase extends AppTestBase {
    protected Account account;

    @Before
    public void setUpInquiry() {
        account = login();
        // the guard's last click is static and the clock starts again with each test
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClick", 0L);
    }

    protected List<JSONObject> table(String name) {
        return backend.store().table(account, name);
    }

    /** A default shipping address, as the address screens keep it. */
    protected void address() {
        JSONObject s = new JSONObject(true);
        s.put("sa_id", 5);
        s.put("sa_name", "张三");
        s.put("sa_phone", 13800001111L);
        s.put("sa_province", "广东省");
        s.put("sa_city", "深圳市");
        s.put("sa_district", "南山区");
        s.put("sa_address", "科技园1号");
        s.put("sa_default", 1);
        table("addresses").add(s);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list laid out, so that its rows exist. */
    protected static RecyclerView list(View rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return (RecyclerView) rv;
    }

    /** Lets the screens' double-click guard (ClickUtil, 500 ms) pass the next click. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the view childId (or the row itself for 0) of the list's row at position. */
    protected static void clickRow(View rv, int position, int childId) {
        later();
        View row = list(rv).findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** The rows of the list's data (headers and empty views are not rows); -1 while the list is not there. */
    protected static int count(View rv) {
        if (rv == null) return -1;
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter()).getData().size();
    }

    /** The next activity started, waiting for the reply that starts it. */
    protected Intent started() {
        return waitForStart();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
