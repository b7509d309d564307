/*
 * Binds each order item as a selectable row with a quantity field, keeping item.selNumber in step
 * with the field and clamped to 1 through po_number. The minus and plus buttons only rewrite the
 * field text; the TextWatcher attached in convert clamps the value, stores it and posts
 * AfterSaleChooseCountChangeEvent for listeners of the count. Taps on the selection icon are
 * forwarded through the adapter's child-click listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.AfterSaleChooseCountChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AfterSaleChoosePartsAdapter extends BaseQuickAdapter<GetPartsOrderDetailBean.ProjectBean, BaseViewHolder> {

    public AfterSaleChoosePartsAdapter(@Nullable List<GetPartsOrderDetailBean.ProjectBean> data) {
        super(R.layout.item_after_sale_choose_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetPartsOrderDetailBean.ProjectBean item) {
        // This adapter only reads sel to pick the blue tick or the outlined circle; it never
        // changes it.
        boolean sel = item.isSel();
        if (sel) {
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_sel_blue);
        }else {
            helper.setImageResource(R.id.iv_sel, R.drawable.stroke_ccc_1_all_50);
        }

        String po_parts_name = item.getPo_parts_name();
        if (TextUtils.isEmpty(po_parts_name)) {
            helper.setText(R.id.tv_parts_name, "");
        }else {
            helper.setText(R.id.tv_parts_name, po_parts_name);
        }

        String po_quality_req = item.getPo_quality_req();
        if (TextUtils.isEmpty(po_quality_req)) {
            helper.setText(R.id.tv_parts_type, "配件品质：");
        }else {
            helper.setText(R.id.tv_parts_type, "配件品质："+po_quality_req);
        }

        String po_other = item.getPo_other();
        if (TextUtils.isEmpty(po_other)) {
            // setGone(id, false) hides the OEM line when po_other is empty; true shows it with the
            // prefixed value.
            helper.setGone(R.id.tv_oem,false);
        }else {
            helper.setText(R.id.tv_oem, "OEM号："+po_other);
            helper.setGone(R.id.tv_oem,true);
        }

        final EditText et_count = helper.getView(R.id.et_count);

        final int adapterPosition = helper.getAdapterPosition();
        // addTextChangedListener adds rather than replaces, so the previous bind's watcher is
        // removed first. The position check lets a watcher act only while the holder sits at
        // the position it was bound for.
        Object oldWatcher = et_count.getTag(R.id.et_count);
        if (oldWatcher instanceof TextWatcher) {
            et_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int adapterPosition1 = helper.getAdapterPosition();

                // only react while the holder is still bound to this item
                if (adapterPosition1 == adapterPosition) {

                    String etText = et_count.getText().toString().trim();
                    if (!TextUtils.isEmpty(etText)) {
                        // With po_number 5, typing 8 rewrites the text to 5 and stores 5; typing 0
                        // rewrites it to 1. The setText call fires this watcher again, but the
                        // text is then in range, so only setSelNumber and the event repeat.
                        if (Integer.parseInt(etText) < 1) {
                            et_count.setText("1");
                            item.setSelNumber(1);
                        }else if (Integer.parseInt(etText) > item.getPo_number()) {
                            et_count.setText(item.getPo_number()+"");
                            item.setSelNumber(item.getPo_number());
                        }else {
                            item.setSelNumber(Integer.parseInt(etText));
                        }
                    }else {
                        // Clearing the field puts it back to 1, so the count is never left empty.
                        et_count.setText("1");
                        item.setSelNumber(1);
                    }

                    // Posted on every pass, including the second pass after a clamp, so listeners
                    // can get two events for one edit.
                    EventBus.getDefault().post(new AfterSaleChooseCountChangeEvent());
                }
            }
        };
        et_count.addTextChangedListener(watcher);
        et_count.setTag(R.id.et_count, watcher);

        helper.getView(R.id.iv_sub_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etText = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(etText)) {
                    int parseInt = Integer.parseInt(etText);
                    // Going below 1 is left to the watcher: from 1 this writes 0, which
                    // afterTextChanged turns back into 1.
                    et_count.setText(String.valueOf(parseInt-1));
                }else {
                    et_count.setText("1");
                    item.setSelNumber(1);
                }
            }
        });

        helper.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etText = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(etText)) {
                    int parseInt = Integer.parseInt(etText);
                    // With po_number 3 and text 3, this writes 4 and the watcher clamps it back to
                    // 3.
                    et_count.setText(String.valueOf(parseInt+1));
                }else {
                    et_count.setText("1");
                    item.setSelNumber(1);
                }
            }
        });

        // Set after the watcher is attached, so afterTextChanged runs during binding, re-storing
        // selNumber and posting a count-change event.
        et_count.setText(item.getSelNumber()+"");

        // Registers iv_sel so the adapter's child-click listener receives taps on the selection
        // icon.
        helper.addOnClickListener(R.id.iv_sel);
    }
}
