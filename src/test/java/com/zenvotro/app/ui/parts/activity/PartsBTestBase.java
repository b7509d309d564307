package com.zenvotro.app.ui.parts.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.backend.Account;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Parts B tests: the logged-in account's stand-in records and a few view lookups. */
public abstract class PartsBTestBase extends AppTestBase {
    protected Account account;

    protected void setUpAccount() {
        account = login();
    }

    protected List<JSONObject> table(String name) {
        return backend.store().table(account, name);
    }

    /** Calls the stand-in as the app does, for a test's own setup; returns the reply's data. */
    protected Object call(String path, String... keyValues) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        okhttp3.Request req = new okhttp3.Request.Builder().url(backend.baseUrl() + "appv2/" + path)
                .header("x-token", com.zenvotro.app.common.CommonConstant.getToken()).post(form.build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(req).execute()) {
            JSONObject reply = JSON.parseObject(r.body().string());
            if (reply.getIntValue("code") != 200) throw new AssertionError(path + ": " + reply);
            return reply.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An inquiry made the way the app makes one: a to-ask part, then the inquiry; its po_order_id. */
    protected String inquiry(String part, String price) {
        String goods = ((JSONObject) call("Master/QixiubaoApi/AddPendingInquiry", "projectName", part, "price", price,
                "carModelName", "大众朗逸", "vinCode", "LSVAA2180E2000001")).getString("goods_id");
        call("Master/QixiubaoApi/createRequireOrder", "goodsId", goods, "invoiceType", "2", "partType", "原厂件");
        return table("inquiries").get(table("inquiries").size() - 1).getString("po_order_id");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    /** Lays the list out and clicks the view childId of row position (the row itself for 0). */
    protected static void clickRow(Activity a, int listId, int position, int childId) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    protected static void clickInDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = find(d.getWindow().getDecorView(), label);
        if (b == null) throw new AssertionError("no " + label + " in the dialog");
        b.performClick();
        idle();
    }

    /** Types the text key by key into the input of the dialog shown last (null label: the first EditText). */
    protected static TextView typeInDialog(String text) {
        TextView input = (TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
            idle();
        }
        return input;
    }

    private static View find(View v, String label) {
        if (label == null ? v instanceof android.widget.EditText
                : v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    protected static boolean finished(Activity a) {
        return a.isFinishing();
    }

    protected static android.content.Intent result(Activity a) {
        return shadowOf(a).getResultIntent();
    }
}
