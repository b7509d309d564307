/*
 * Binds editable rows of new spot repair projects. Each row's four fields write trimmed text
 * straight back into the bean as the user types. The last watcher attached to each EditText is
 * kept in the view's tag so the next bind can remove it before setting text. Taps on the delete
 * icon go to the item-child listener.
 */
package com.zenvotro.app.adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.NewProjectBean;
import com.zenvotro.app.utils.DialogUtils;

public class NewProjectAdapter extends BaseQuickAdapter<NewProjectBean, BaseViewHolder> {
    public NewProjectAdapter() {
        super(R.layout.item_new_project);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewProjectBean item) {
        holder.addOnClickListener(R.id.iv_delete);
        TextView tv_title = holder.getView(R.id.tv_title);

        EditText pq_name = holder.getView(R.id.pq_name);
        EditText pq_number = holder.getView(R.id.pq_number);
        EditText pq_price = holder.getView(R.id.pq_price);
        EditText pq_cost = holder.getView(R.id.pq_cost);

        // The title number is the adapter position plus one, so the third row reads 现货维修3. After a
        // removal, other rows keep their old number until they are rebound.
        tv_title.setText("现货维修" + (holder.getAdapterPosition() + 1));


        // Watchers must be removed before setText. Each old watcher still points at the item this
        // recycled row showed before, and setText would copy the new text into that item.
        detachWatcher(pq_name);
        detachWatcher(pq_number);
        detachWatcher(pq_price);
        detachWatcher(pq_cost);
        pq_name.setText(item.getPq_name());
        pq_number.setText(item.getPq_number());
        pq_price.setText(item.getPq_price());
        pq_cost.setText(item.getPq_cost());

        attachWatcher(pq_name, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPq_name(s.toString().trim());
            }
        });
        attachWatcher(pq_number, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPq_number(s.toString().trim());


            }
        });
        attachWatcher(pq_price, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPq_price(s.toString().trim());

            }
        });
        attachWatcher(pq_cost, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setPq_cost(s.toString().trim());
            }
        });
    }

    private static void detachWatcher(EditText et) {
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
    }

    /**
     * The tag must hold the watcher just added so detachWatcher can find it. Any other tag set on
     * these fields would stop the old watcher from being removed.
     */
    private static void attachWatcher(EditText et, TextWatcher watcher) {
        et.addTextChangedListener(watcher);
        et.setTag(watcher);
    }
}
