/*
 * Popup that lists the strings of a resource array in a vertical RecyclerView. Tapping a row
 * dismisses the popup and then passes that row's string to the listener. The findViewById call
 * right after super(context) relies on the content view from onCreateContentView already being in
 * place.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup listing the price multiples of R.array.quote_multiple. A tap closes it and reports the
 * tapped value as text.
 */
public class DecimalSelectPopup extends BasePopupWindow {
    private OnSelectItemListener onSelectItemListener;

    /**
     * Read at tap time, so it may be set after construction.
     */
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public DecimalSelectPopup(Context context) {
        super(context);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_number) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ((TextView) helper.itemView).setText(item);
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the
        // adapter keeps the list it is given.
        adapter.setNewData(new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.quote_multiple))));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                dismiss();
                if (onSelectItemListener != null) {
                    // getItem(position) returns the exact string shown in that row, as the
                    // resource array gives it.
                    onSelectItemListener.onSelect(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_number);
    }

    public interface OnSelectItemListener {
        void onSelect(String item);
    }
}
