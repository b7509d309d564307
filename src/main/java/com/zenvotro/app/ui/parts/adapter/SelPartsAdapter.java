/*
 * Shows each part group's caption together with a nested list of only the selected child entries.
 * The nested list gets its own SelPartsChildAdapter and a height sized to fit it.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FindPartsBean;

import java.util.ArrayList;
import java.util.List;

public class SelPartsAdapter extends BaseQuickAdapter<FindPartsBean.ResultBean.ListBean,BaseViewHolder> {
    public SelPartsAdapter(@Nullable List<FindPartsBean.ResultBean.ListBean> data) {
        super(R.layout.item_sel_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPartsBean.ResultBean.ListBean item) {
        String caption=item.getCaption();
        if(TextUtils.isEmpty(caption)){
            helper.setText(R.id.tv_parts_name,"");
        }else{
            helper.setText(R.id.tv_parts_name,caption);
        }
        List<FindPartsBean.ResultBean.ListBean.ChildBean> child=item.getChild();
        List<FindPartsBean.ResultBean.ListBean.ChildBean> selList=new ArrayList<>();
        // Keeps only children whose isSel is true. Unselected children never reach the nested
        // list.
        for (FindPartsBean.ResultBean.ListBean.ChildBean childBean:child) {
            if(childBean.isSel()){
                selList.add(childBean);
            }
        }
        int itemCount=selList.size();
        RecyclerView rv=helper.getView(R.id.rv_sel_list_child);
        ViewGroup.LayoutParams layoutParams= rv.getLayoutParams();
        // Allows 20dp per selected child, so three selected children give 60dp converted to
        // pixels. With none selected the height is 0.
        layoutParams.height=itemCount* ScreenUtils.dip2px(mContext,20);
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always reflects the current item.
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SelPartsChildAdapter selPartsChildAdapter=new SelPartsChildAdapter(selList);
        rv.setAdapter(selPartsChildAdapter);
    }
}
