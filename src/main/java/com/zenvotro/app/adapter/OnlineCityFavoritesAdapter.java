/*
 * Binds a favorited store card with avatar, nickname and phone. The item's state flag switches
 * between two layouts: one with a horizontal brand list, tv_state and the phone row, and one with
 * only the ll_show row. Clicks on iv_phone are reported to the adapter's child-click listener.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OnlineCityStoreBean;
import com.zenvotro.app.utils.GlideUtils;

public class OnlineCityFavoritesAdapter extends BaseQuickAdapter<OnlineCityStoreBean, BaseViewHolder> {
    public OnlineCityFavoritesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCityStoreBean item) {
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // When state is true, the brand list, tv_state and ll_phone are visible and ll_show is
        // gone; when false, the reverse. A new layout manager and a new
        // OnlineCityStoreBrandAdapter are created on every bind, so the nested list always holds
        // the current item's carBrand even in a recycled card.
        if (item.isState()) {
            helper.setGone(R.id.ll_show, false);
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.ll_phone, true);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            OnlineCityStoreBrandAdapter storeBrandAdapter = new OnlineCityStoreBrandAdapter();
            mRecyclerView.setAdapter(storeBrandAdapter);
            storeBrandAdapter.setNewData(item.getCarBrand());
        } else {
            mRecyclerView.setVisibility(View.GONE);
            helper.setGone(R.id.ll_show, true);
            helper.setGone(R.id.tv_state, false);
            helper.setGone(R.id.ll_phone, false);
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadIcon3(mContext, item.getAlbum(), iv_pic, 3, true, true, true, true);
        helper.setText(R.id.tv_nickname, item.getNickname());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.addOnClickListener(R.id.iv_phone);
    }
}
