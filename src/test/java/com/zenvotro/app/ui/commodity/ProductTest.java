package com.zenvotro.app.ui.commodity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.ask.InquiryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shop's product library: adding a product, picking its category, brand and features. */
public class ProductTest extends InquiryTestBase {

    @Test
    public void addedProductWaitsInTheNotListedTab() {
        ProductLibraryActivity lib = open(ProductLibraryActivity.class);
        waitFor(() -> count(lib.findViewById(R.id.rl_header)) == 2);
        click(lib, R.id.tv_add);
        AddNewProductActivity add = open(AddNewProductActivity.class, started());
        ((EditText) add.findViewById(R.id.et_commodity)).setText("美孚1号");
        ((EditText) add.findViewById(R.id.et_buy_number)).setText("10");
        ((EditText) add.findViewById(R.id.et_price)).setText("299");
        click(add, R.id.tv_select_brand);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> count(dialog.findViewById(R.id.mRecyclerView)) == 2);
        clickRow(dialog.findViewById(R.id.mRecyclerView), 0, 0);
        clickRow(dialog.findViewById(R.id.rl_brand), 0, 0);
        click(dialog.findViewById(R.id.tv_next));
        assertEquals("机油/美孚", text(add, R.id.tv_select_brand));
        click(add, R.id.tv_next);

        waitFor(() -> table("products").size() == 1);
        JSONObject p = table("products").get(0);
        assertEquals("美孚1号", p.getString("name"));
        assertEquals("299.00", p.getString("spec_price"));
        assertEquals(11, p.getIntValue("brand_id"));
        ProductLibraryActivity again = open(ProductLibraryActivity.class);
        waitFor(() -> "未上架(1)".equals(text(again, R.id.tv_not_listed)));
    }

    @Test
    public void featuresNeedACategoryAndAChoiceInEachGroup() {
        AddNewProductActivity add = open(AddNewProductActivity.class, new Intent(app(), AddNewProductActivity.class).putExtra("type", 0));
        click(add, R.id.tv_attributes);
        assertEquals("请选择品类/品牌", toast());

        SelectFeatureActivity f = open(SelectFeatureActivity.class, new Intent(app(), SelectFeatureActivity.class).putExtra("categoryID", 1));
        waitFor(() -> count(f.findViewById(R.id.mRecyclerView)) == 2);
        click(f, R.id.tv_next);
        assertEquals("请选择完属性", toast());
    }
}
