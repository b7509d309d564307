package com.zenvotro.app.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Shared by the ui/mine tests. */
public final class MineTests {
    private MineTests() {
    }

    /** Clicks, then lets ButterKnife's debounce re-enable clicks (it posts that to the main looper). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    @SuppressWarnings("unchecked")
    public static <T> BaseQuickAdapter<T, ?> adapter(Activity activity, int recyclerViewId) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(recyclerViewId)).getAdapter();
    }
}
