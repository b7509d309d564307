/*
 * Binds each row as two cells, left and right, each showing a ChildBean name or hidden when that
 * side is null, so one row carries up to two choices. A tap on a filled cell builds a new
 * ChildBean with the name, part id and part group id copied over and passes it to the callback
 * given through setSelCallback.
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

public class AccessoriesListAdapter extends BaseQuickAdapter<SearchPartsSortAdapterItem, BaseViewHolder> {

    public AccessoriesListAdapter(@Nullable List<SearchPartsSortAdapterItem> data) {
        super(R.layout.item_search_parts_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPartsSortAdapterItem item) {
        final AccessoriesSearchBean.ChildBean leftItem = item.getLeftItem();
        if (leftItem != null) {
            helper.setVisible(R.id.tv_left, true);
            helper.setText(R.id.tv_left, leftItem.getName());
        }else {
            helper.setVisible(R.id.tv_left, false);
        }

        final AccessoriesSearchBean.ChildBean rightItem = item.getRightItem();
        if (rightItem != null) {
            helper.setVisible(R.id.tv_right, true);
            helper.setText(R.id.tv_right, rightItem.getName());
        }else {
            helper.setVisible(R.id.tv_right, false);
        }

        // Listeners are set on every bind, replacing those left by the holder's previous item; the
        // final leftItem and rightItem keep each click tied to the item bound here.
        helper.getView(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftItem != null) {
                    // A new bean is sent rather than leftItem itself, so the receiver gets only
                    // name, part id and group id and does not hold the list's own object.
                    AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                    childBean.setName(leftItem.getName());
                    childBean.setPart_id(leftItem.getPart_id());
                    childBean.setPartGroupId(leftItem.getPartGroupId());
                    // selCallback is called without a null check, so it must be set before the
                    // list can be tapped.
                    selCallback.onSelChange(childBean);
                }
            }
        });

        helper.getView(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightItem != null) {
                    AccessoriesSearchBean.ChildBean childBean = new AccessoriesSearchBean.ChildBean();
                    childBean.setName(rightItem.getName());
                    childBean.setPart_id(rightItem.getPart_id());
                    childBean.setPartGroupId(rightItem.getPartGroupId());
                    selCallback.onSelChange(childBean);
                }
            }
        });
    }

    /**
     * Receives the copied ChildBean on each cell tap.
     */
    private AddPartsSortActivity.SelCallback selCallback;

    public void setSelCallback(AddPartsSortActivity.SelCallback selCallback) {
        this.selCallback = selCallback;
    }
}
