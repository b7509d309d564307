package com.zenvotro.app.ui.parts.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        for (String t : new String[]{"addresses", "pending", "inquiries", "cart", "parts_orders", "parts_payments"}) {
            table(t).clear();
        }
    }

    protected List<JSONObject> table(String name) {
        return backend.store().table(account, name);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    /** Clicks the button with this text in the dialog shown last. */
    protected static void clickInDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = find(d.getWindow().getDecorView(), label);
        if (b == null) throw new AssertionError("no " + label + " in the dialog");
        b.performClick();
        idle();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean finished(Activity a) {
        return a.isFinishing();
    }

    protected static android.content.Intent result(Activity a) {
        return shadowOf(a).getResultIntent();
    }
}
