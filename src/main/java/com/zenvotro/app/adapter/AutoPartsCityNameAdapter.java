package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.bean.AutoPartsCityNameBean;

import java.util.List;

/**
 * Adapter over city-name beans that takes both its row layout resource and its initial list from
 * the caller, unlike the adapters here that fix their layout in the constructor.
 */
public class AutoPartsCityNameAdapter extends BaseQuickAdapter<AutoPartsCityNameBean, BaseViewHolder> {


    public AutoPartsCityNameAdapter(int layoutResId, @Nullable List<AutoPartsCityNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoPartsCityNameBean item) {
    }
}
