/*
 * Builds one row per product feature: the feature name, plus an inner four-column grid of that
 * feature's options driven by a SelectFeatureChileAdapter. The listener set here is handed to
 * every inner adapter, so option clicks from all rows reach one callback.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProductFeatureBean;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;

public class SelectFeatureAdapter extends BaseQuickAdapter<ProductFeatureBean, BaseViewHolder> {
    private OnPartsItemChildClickListener onPartsItemChildClickListener;

    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }

    public SelectFeatureAdapter(
    ) {
        super(R.layout.item_feature);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFeatureBean item) {
        helper.setText(R.id.tv_name, item.getFeature_name());
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A fresh inner adapter is made on each bind and given this row's position, which it later
        // reports as the outer index of every click.
        SelectFeatureChileAdapter selectFeatureChileAdapter = new SelectFeatureChileAdapter(helper.getAdapterPosition());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setAdapter(selectFeatureChileAdapter);
        selectFeatureChileAdapter.addData(item.getOptional());
        // The listener is read when a click happens, so setting it after addData still covers
        // every option shown.
        selectFeatureChileAdapter.setOnPartsItemChildClickListener(onPartsItemChildClickListener);


    }
}
