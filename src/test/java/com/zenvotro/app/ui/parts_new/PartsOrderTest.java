package com.zenvotro.app.ui.parts_new;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PartsOrderTest extends AppTestBase {

    private BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    @Test
    public void ordersAreListedByState() {
        NewPartsOrderActivity activity = Robolectric.buildActivity(NewPartsOrderActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        waitFor(() -> adapter(tabs.get(0)).getData().size() == 1 && adapter(tabs.get(1)).getData().size() == 1
                && adapter(tabs.get(2)).getData().size() == 1);
        RecyclerView waitList = tabs.get(0).getView().findViewById(R.id.mRecyclerView);
        waitList.measure(0, 0);
        waitList.layout(0, 0, 1000, 2000);
        assertEquals("U1001", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("￥350.00", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvPayPrice)).getText().toString());
        assertEquals(0, adapter(tabs.get(3)).getData().size());
    }
}
