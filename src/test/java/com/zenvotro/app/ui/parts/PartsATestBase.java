package com.zenvotro.app.ui.parts;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts A tests: a logged-in account, the @Route paths of ui/parts handed
 * to ARouter (as the generated "parts" group does), and a few view helpers.
 */
public abstract class PartsATestBase extends AppTestBase {
    protected Account account;

    @Before
    public void setUpPartsA() throws Exception {
        account = login();
        LogisticsCenter.addRouteGroupDynamic("parts", atlas -> {
            for (Class<?> c : new Class<?>[]{ShoppingCartActivity.class, OrderSureActivity.class, PayActivity.class,
                    ReceiveGoodsInfosActivity.class, AddOrEditAddressActivity.class, AppearenceActivity.class,
                    PrePhotoNumberActivity.class, PublishSuccessActivity.class, ClassificationActivity.class}) {
                String path = "/parts/" + c.getSimpleName();
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, c, path.toLowerCase(), "parts", null, -1, Integer.MIN_VALUE));
            }
        });
    }

    protected List<JSONObject> table(String name) {
        return backend.store().table(account, name);
    }

    /** A record put straight into the account's table, as the other side of the trade keeps it. */
    protected JSONObject add(String table, Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        table(table).add(o);
        return o;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The view of the n-th page of that class the activity shows (its own or a fragment's page). */
    protected static View page(FragmentActivity a, Class<? extends Fragment> cls, int n) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) all.addAll(f.getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            if (cls.isInstance(f) && n-- == 0) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The rows of the list's data (an empty view is not a row). */
    protected static int rows(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Clicks the view childId (or the row itself for 0) of the row at position. */
    protected static void clickRow(View root, int listId, int position, int childId) {
        View row = list(root, listId).findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** Clicks the view showing this text in the dialog shown last. */
    protected static void clickInDialog(String label) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label + " in the dialog");
        v.performClick();
        idle();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent started() {
        return nextStarted();
    }
}
