/*
 * Holds a single shared helper for the ui/mine tests, one that fetches the BaseQuickAdapter behind
 * an activity's RecyclerView.
 */
package com.zenvotro.app.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Shared by the ui/mine tests. */
public final class MineTests {
    private MineTests() {
    }

    /**
     * The cast is unchecked, so an item type that does not match the caller's T only fails once
     * items are read. The id must name a RecyclerView that already exists in the activity.
     */
    @SuppressWarnings("unchecked")
    public static <T> BaseQuickAdapter<T, ?> adapter(Activity activity, int recyclerViewId) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(recyclerViewId)).getAdapter();
    }
}
