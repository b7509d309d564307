/*
 * Checks the shop's product library using InquiryTestBase helpers. A product is given a name,
 * quantity and price, a category and brand from a dialog, and one option from each feature group,
 * and is then saved to the "products" table. Reopening the library must count it under the
 * not-listed tab. Its edit screen must restore the feature summary, and the picker must mark the
 * same options chosen again. A second test checks both refusals: opening features before a
 * category is picked, and leaving the picker with a group left unchosen.
 */
package com.zenvotro.app.ui.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        // The library has loaded once its header shows two entries; tv_add then starts the add
        // screen, which is opened from that started intent.
        waitFor(() -> count(lib.findViewById(R.id.rl_header)) == 2);
        click(lib, R.id.tv_add);
        AddNewProductActivity add = open(AddNewProductActivity.class, started());
        // the features entry stands in its section, shown once a category/brand is chosen
        assertFalse(add.findViewById(R.id.tv_attributes).isShown());
        ((EditText) add.findViewById(R.id.et_commodity)).setText("美孚1号");
        ((EditText) add.findViewById(R.id.et_buy_number)).setText("10");
        ((EditText) add.findViewById(R.id.et_price)).setText("299");
        click(add, R.id.tv_select_brand);
        // The brand picker is the latest dialog: the first list holds two categories and the
        // second the brands of the one clicked; tv_next closes it and writes "category/brand" into
        // the field, e.g. 机油/美孚.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> count(dialog.findViewById(R.id.mRecyclerView)) == 2);
        clickRow(dialog.findViewById(R.id.mRecyclerView), 0, 0);
        clickRow(dialog.findViewById(R.id.rl_brand), 0, 0);
        click(dialog.findViewById(R.id.tv_next));
        assertEquals("机油/美孚", text(add, R.id.tv_select_brand));
        assertTrue(add.findViewById(R.id.tv_attributes).isShown());
        // one option of each feature group: the screen shows their names
        click(add, R.id.tv_attributes);
        SelectFeatureActivity f = open(SelectFeatureActivity.class, started());
        waitFor(() -> count(f.findViewById(R.id.mRecyclerView)) == 2);
        // Picks option 1 of group 0 and option 0 of group 1; the summary joins the chosen option
        // names with a space.
        pick(f, 0, 1);
        pick(f, 1, 0);
        click(f, R.id.tv_next);
        assertEquals("5W-40 4L", text(add, R.id.tv_attributes));
        click(add, R.id.tv_next);

        // The saved product stores its price with two decimals, so 299 becomes "299.00", along
        // with brand_id 11 for the picked brand.
        waitFor(() -> table("products").size() == 1);
        JSONObject p = table("products").get(0);
        assertEquals("美孚1号", p.getString("name"));
        assertEquals("299.00", p.getString("spec_price"));
        assertEquals(11, p.getIntValue("brand_id"));
        ProductLibraryActivity again = open(ProductLibraryActivity.class);
        // The library reopened counts the new product in 未上架(1).
        waitFor(() -> "未上架(1)".equals(text(again, R.id.tv_not_listed)));

        // its edit screen shows the features chosen, and the picker has them chosen again
        click(again, R.id.tv_not_listed);
        // Opens the edit screen through the tv_edit button of the first not-listed row.
        clickRow(again.findViewById(R.id.mRecyclerView), 0, R.id.tv_edit);
        AddNewProductActivity edit = open(AddNewProductActivity.class, started());
        waitFor(() -> "美孚1号".equals(text(edit, R.id.et_commodity)));
        assertEquals("5W-40 4L", text(edit, R.id.tv_attributes));
        click(edit, R.id.tv_attributes);
        SelectFeatureActivity chosen = open(SelectFeatureActivity.class, started());
        waitFor(() -> count(chosen.findViewById(R.id.mRecyclerView)) == 2);
        java.util.List<?> groups = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((android.support.v7.widget.RecyclerView)
                chosen.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
        // getCurrent() is 1 on the chosen option of each group, matching the pick made above:
        // option 1 of group 0 and option 0 of group 1.
        assertEquals(1, ((com.zenvotro.app.bean.ProductFeatureBean) groups.get(0)).getOptional().get(1).getCurrent());
        assertEquals(1, ((com.zenvotro.app.bean.ProductFeatureBean) groups.get(1)).getOptional().get(0).getCurrent());
    }

    /** Clicks option o of the feature group g. */
    private static void pick(SelectFeatureActivity f, int g, int o) {
        // Finds group g's row in the outer list, then that row's inner RecyclerView, and clicks
        // option o's tv_name.
        clickRow(list(f.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.mRecyclerView), o, R.id.tv_name);
    }

    @Test
    public void featuresNeedACategoryAndAChoiceInEachGroup() {
        // With type 0 and no category or brand chosen, features are refused with the 请选择品类/品牌
        // toast.
        AddNewProductActivity add = open(AddNewProductActivity.class, new Intent(app(), AddNewProductActivity.class).putExtra("type", 0));
        click(add, R.id.tv_attributes);
        assertEquals("请选择品类/品牌", toast());

        // Opened directly with categoryID 1, the picker loads two groups; going on with none
        // chosen is refused with the 请选择完属性 toast.
        SelectFeatureActivity f = open(SelectFeatureActivity.class, new Intent(app(), SelectFeatureActivity.class).putExtra("categoryID", 1));
        waitFor(() -> count(f.findViewById(R.id.mRecyclerView)) == 2);
        click(f, R.id.tv_next);
        assertEquals("请选择完属性", toast());
    }
}
