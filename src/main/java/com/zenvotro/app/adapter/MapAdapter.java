/*
 * Lists points of interest, one per row, showing the title and a detail line made by joining city,
 * area name and snippet with no separator.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PoiBean;

public class MapAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {
    public MapAdapter() {
        super(R.layout.item_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_details, item.getCityName() + item.getAdName() + item.getSnippet());
        // setVisible uses INVISIBLE rather than GONE, so the check mark keeps its space whether or
        // not the item is selected.
        helper.setVisible(R.id.iv_select, item.isSelect());
    }

}
