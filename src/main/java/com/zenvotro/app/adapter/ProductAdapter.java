/*
 * Shows a product library as one list with three card layouts chosen by item type: 0 for products
 * on sale, 1 for products waiting to go on sale and 2 for those taken off sale. Every card gets
 * the brand name, the spec price prefixed with ¥, and the image. Types 0 and 1 then adjust their
 * buttons from status fields, while type 2 uses its layout unchanged. All action buttons register
 * for item-child clicks, and the screen tells them apart by view id.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProductLibraryChileBean;
import com.zenvotro.app.utils.GlideUtils;

public class ProductAdapter extends BaseMultiItemQuickAdapter<ProductLibraryChileBean, BaseViewHolder> {
    public ProductAdapter() {
        super(null);
        addItemType(0, R.layout.item_product_on_sale);
        addItemType(1, R.layout.item_product_shelves);
        addItemType(2, R.layout.item_product_off_the_shelf);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductLibraryChileBean item) {
        helper.setText(R.id.tv_title, item.getBrand_name());
        // %s prints the raw value, e.g. a spec price of "99.50" shows as "¥99.50".
        helper.setText(R.id.tv_price, String.format("¥%s", item.getSpec_price()));
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadIcon2(mContext, item.getImages(), imageView);
        if (item.getItemType() == 0) {
            //在售状态
            String belong_project = item.getBelong_project();
            // A non-empty belong_project tints the card and offers off-shelf instead of delete. An
            // empty one gives a white card with delete and no off-shelf, so exactly one of the two
            // buttons is visible.
            if (!TextUtils.isEmpty(belong_project)) {
                helper.setBackgroundRes(R.id.ll_background, R.drawable.shape_f3fcff_10);
                helper.setGone(R.id.tv_off_shelf, true);
                helper.setGone(R.id.tv_del_on, false);
            } else {
                helper.setBackgroundColor(R.id.ll_background, Color.WHITE);
                helper.setGone(R.id.tv_off_shelf, false);
                helper.setGone(R.id.tv_del_on, true);
            }
        } else if (item.getItemType() == 1) {
            //待上架
            TextView tv_on_sale = helper.getView(R.id.tv_on_sale);
            // An inspector_sput of -1 shows icon_wtg. An inspector value of 0 with a master value
            // of 1 shows icon_shz and greys out and disables the on-sale button. Any other pair
            // hides the icon and leaves the button active.
            if (item.getInspector_sput() == -1) {
                helper.setBackgroundRes(R.id.iv_icon, R.mipmap.icon_wtg);
                helper.setGone(R.id.iv_icon, true);
                helper.setTextColor(R.id.tv_on_sale, Color.parseColor("#ff2ed5ff"));
                helper.setBackgroundRes(R.id.tv_on_sale, R.drawable.shape_blue_line_20);
                tv_on_sale.setEnabled(true);
            } else if (item.getInspector_sput() == 0 && item.getMaster_sput() == 1) {
                helper.setBackgroundRes(R.id.iv_icon, R.mipmap.icon_shz);
                helper.setGone(R.id.iv_icon, true);
                helper.setTextColor(R.id.tv_on_sale, Color.parseColor("#D3D1D1"));
                helper.setBackgroundRes(R.id.tv_on_sale, R.drawable.shape_gray_line_20);
                tv_on_sale.setEnabled(false);
            } else {
                tv_on_sale.setEnabled(true);
                helper.setGone(R.id.iv_icon, false);
                helper.setTextColor(R.id.tv_on_sale, Color.parseColor("#ff2ed5ff"));
                helper.setBackgroundRes(R.id.tv_on_sale, R.drawable.shape_blue_line_20);
            }
            // With an inspector_sput of -1, both the copy and on-sale buttons are collapsed, so
            // the on-sale styling applied in that branch is not visible; every other value shows
            // both buttons.
            helper.setGone(R.id.tv_shelves_copy, item.getInspector_sput() == -1 ? false : true);
            helper.setGone(R.id.tv_on_sale, item.getInspector_sput() == -1 ? false : true);
        }
        // These ids cover the buttons of all three layouts and are registered on every card,
        // whatever its type.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_on_sale);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_shelves_copy);
        helper.addOnClickListener(R.id.tv_del_off_the_shelf);
        helper.addOnClickListener(R.id.tv_on_sale_copy);
        helper.addOnClickListener(R.id.tv_off_shelf);
        helper.addOnClickListener(R.id.tv_del_on);
    }
}
