/*
 * Shows one part name per row and registers the name view for the adapter's child-click listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesSearchBean;

import java.util.List;

public class SearchPartsSortChildAdapter extends BaseQuickAdapter<AccessoriesSearchBean.ChildBean,BaseViewHolder> {


    public SearchPartsSortChildAdapter(@Nullable List<AccessoriesSearchBean.ChildBean> data) {
        super(R.layout.item_search_parts_sort_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesSearchBean.ChildBean item) {
        String name=item.getName();
        // An empty or null name writes an empty string, so a reused row never keeps the previous
        // row's text.
        if(TextUtils.isEmpty(name)){
            helper.setText(R.id.tv_parts_name,"");
        }else{
            helper.setText(R.id.tv_parts_name,name);
        }
        helper.addOnClickListener(R.id.tv_parts_name);
    }
}
