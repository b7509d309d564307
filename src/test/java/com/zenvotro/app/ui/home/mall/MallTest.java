package com.zenvotro.app.ui.home.mall;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MallTest extends AppTestBase {

    static RecyclerView list(android.app.Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void productFromMallHomeIsKeptAsFavourite() {
        Account a = login();
        MallHomeActivity home = open(MallHomeActivity.class);
        RecyclerView products = list(home, R.id.mRecyclerView, 3);
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(102, next.getIntExtra("product_id", 0));
        ProductDetailsActivity detail = open(ProductDetailsActivity.class, next);
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> "3M 晶锐70 前挡".equals(name.getText().toString()));
        detail.findViewById(R.id.iv_followed).performClick();
        waitFor(() -> backend.store().table(a, "product_favorites").size() == 1);

        FavoriteProductActivity favs = open(FavoriteProductActivity.class);
        RecyclerView rv = list(favs, R.id.mRecyclerView, 1);
        assertEquals("3M 晶锐70 前挡", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void orderingNeedsTheAgencyFirstThenOpensTheOrderForm() {
        Account a = login();
        ProductDetailsActivity detail = open(ProductDetailsActivity.class, new Intent(app(), ProductDetailsActivity.class).putExtra("product_id", 101));
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        detail.findViewById(R.id.tv_next).performClick();
        confirmLatestDialog();
        waitFor(() -> backend.store().table(a, "agent_applications").size() == 1);
        confirmLatestDialog();
        Intent next = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        JSONObject item = JSON.parseArray(next.getStringExtra("initBean")).getJSONObject(0);
        assertEquals(101, item.getIntValue("product_id"));
        assertEquals("680.00", item.getString("price"));
    }
}
