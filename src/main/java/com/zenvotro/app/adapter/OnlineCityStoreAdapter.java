/*
 * Binds a store card with avatar, nickname and a follow icon. When the item's state flag is set,
 * it also fills two nested lists: a horizontal brand strip from carBrand and a two-column grid of
 * description strings. Clicks on the follow icon and on tv_state go to the adapter's child-click
 * listener.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OnlineCityStoreBean;
import com.zenvotro.app.utils.GlideUtils;

public class OnlineCityStoreAdapter extends BaseQuickAdapter<OnlineCityStoreBean, BaseViewHolder> {
    public OnlineCityStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCityStoreBean item) {
        final RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        final RecyclerView rv_detailed = helper.getView(R.id.rv_detailed);

        // The expanded state shows the horizontal brand list and a two-column grid of description
        // strings. The collapsed state hides both lists and shows the ll_show row instead.
        if (item.isState()) {
            //展示
            helper.setGone(R.id.ll_show, false);
            helper.setGone(R.id.tv_state, true);

            mRecyclerView.setVisibility(View.VISIBLE);
            // Both nested lists get a fresh layout manager and adapter on each bind. As a result,
            // a recycled card shows only this item's brands and descriptions, not those of the
            // item it last displayed.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            OnlineCityStoreBrandAdapter storeBrandAdapter = new OnlineCityStoreBrandAdapter();
            mRecyclerView.setAdapter(storeBrandAdapter);
            storeBrandAdapter.setNewData(item.getCarBrand());

            rv_detailed.setVisibility(View.VISIBLE);
            // A span count of 2 lays the description strings out two per row; e.g. five entries
            // fill three rows, with the last row holding one.
            rv_detailed.setLayoutManager(new GridLayoutManager(mContext, 2));
            StringAdapter stringAdapter = new StringAdapter(R.layout.item_online_city_detailed);
            rv_detailed.setAdapter(stringAdapter);
            stringAdapter.setNewData(item.getDescription());
        } else {
            //不展示
            mRecyclerView.setVisibility(View.GONE);
            rv_detailed.setVisibility(View.GONE);
            helper.setGone(R.id.ll_show, true);
            helper.setGone(R.id.tv_state, false);
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadIcon(mContext, item.getAlbum(), iv_pic);
        helper.setText(R.id.tv_nickname, item.getNickname());
        ImageView iv_followed = helper.getView(R.id.iv_followed);
        // Both branches set the background, so a recycled card never shows the previous item's
        // follow state.
        if (item.isFavorite()) {
            iv_followed.setBackgroundResource(R.mipmap.icon_store_followed);
        } else {
            iv_followed.setBackgroundResource(R.mipmap.icon_store_not_followed);
        }
        // Only iv_followed and tv_state report child clicks; the rest of the card relies on the
        // ordinary item click.
        helper.addOnClickListener(R.id.iv_followed);
        helper.addOnClickListener(R.id.tv_state);

    }
}
