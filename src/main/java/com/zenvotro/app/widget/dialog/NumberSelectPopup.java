/*
 * Popup that lists the strings of the quote_number array resource in a vertical RecyclerView and
 * passes the tapped string to OnSelectItemListener. The constructor builds the whole list, and
 * each row's root view is a TextView holding one string.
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

public class NumberSelectPopup extends BasePopupWindow {
    private OnSelectItemListener onSelectItemListener;

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Field initializers run right after super(context) returns and before the rest of the
     * constructor, so this view must already exist by then.
     */
    private final RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    private MAdapter adapter;

    public NumberSelectPopup(Context context) {
        super(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MAdapter();
        mRecyclerView.setAdapter(adapter);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        adapter.setNewData(new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.quote_number))));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses before reporting, so the popup is already closing when the listener
                // runs; the string is looked up in the adapter by position.
                dismiss();
                if (onSelectItemListener != null) {
                    onSelectItemListener.onSelect(((MAdapter) adapter).getItem(position));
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


    public class MAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MAdapter() {
            super(R.layout.item_popup_number);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = (TextView) helper.itemView;
            textView.setText(item);
        }
    }

}
