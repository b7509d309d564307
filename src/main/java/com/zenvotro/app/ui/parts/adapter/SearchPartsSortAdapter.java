/*
 * Shows search results two per row, each row holding an optional left and right part entry.
 * Tapping a filled side builds a new entry from that part's name and part_id and passes it to the
 * callback set through setSelCallback. That callback has to be set before the first tap, because
 * the click handlers call it without a null check.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.bean.SearchPartsSortAdapterItem;
import com.zenvotro.app.ui.ask.AddPartsSortActivity;

import java.util.List;

public class SearchPartsSortAdapter extends BaseQuickAdapter<SearchPartsSortAdapterItem,BaseViewHolder> {

    private AddPartsSortActivity.SelCallback selCallback;
    public SearchPartsSortAdapter(@Nullable List<SearchPartsSortAdapterItem> data) {
        super(R.layout.item_search_parts_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPartsSortAdapterItem item) {
        // A missing side is hidden with setVisible(false), so it keeps its space and the filled
        // side stays in its column.
        final AccessoriesSearchBean.ChildBean leftItem=item.getLeftItem();
        if(leftItem!=null){
            helper.setVisible(R.id.tv_left,true);
            helper.setText(R.id.tv_left,leftItem.getName());
        }else{
            helper.setVisible(R.id.tv_left,false);
        }
        final AccessoriesSearchBean.ChildBean rightItem=item.getRightItem();
        if(rightItem!=null){
            helper.setVisible(R.id.tv_right,true);
            helper.setText(R.id.tv_right,rightItem.getName());
        }else{
            helper.setVisible(R.id.tv_right,false);
        }
        // Listeners are set again on every bind, so a reused view always reports the item it
        // currently shows.
        helper.getView(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leftItem!=null){
                    // Only the name and part_id are copied into the new entry. Other fields of the
                    // tapped item are not passed on.
                    AccessoriesSearchBean.ChildBean selItem=new AccessoriesSearchBean.ChildBean();
                    selItem.setName(leftItem.getName());
                    selItem.setPart_id(leftItem.getPart_id());
                    selCallback.onSelChange(selItem);
                }
            }
        });
        helper.getView(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rightItem!=null){
                    AccessoriesSearchBean.ChildBean selItem=new AccessoriesSearchBean.ChildBean();
                    selItem.setName(rightItem.getName());
                    selItem.setPart_id(rightItem.getPart_id());
                    selCallback.onSelChange(selItem);
                }
            }
        });
    }

    public void setSelCallback(AddPartsSortActivity.SelCallback selCallback) {
        this.selCallback = selCallback;
    }
}
