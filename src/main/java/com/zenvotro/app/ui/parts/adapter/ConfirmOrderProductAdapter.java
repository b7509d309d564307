/*
 * Binds one product row on the order-confirmation screen with an editable quantity. The quantity
 * field, its minus and plus buttons, and the bean's project_number are kept in step through a
 * single TextWatcher per bind. The buttons only change the text; the watcher clamps the value to
 * at least 1, writes it into the item, and posts a GoodsCountChangeEvent on EventBus so that
 * listeners can recompute. The watcher is stored in the EditText's tag so the next bind of the
 * recycled view can detach it before attaching its own.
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
import com.zenvotro.app.bean.GetConfirmOrderProductBean;
import com.zenvotro.app.event.GoodsCountChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderProductAdapter extends BaseQuickAdapter<GetConfirmOrderProductBean, BaseViewHolder> {
    public ConfirmOrderProductAdapter(@Nullable List<GetConfirmOrderProductBean> data) {
        super(R.layout.item_confirm_order_product, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final GetConfirmOrderProductBean item) {
        String po_brand_mod = item.getPo_brand_mod();
        // Empty bean fields still show their labels, except the frame-number and OEM lines, which
        // are hidden instead.
        if (TextUtils.isEmpty(po_brand_mod)) {
            helper.setText(R.id.tv_car_mode_name, "车型：");
        } else {
            helper.setText(R.id.tv_car_mode_name, "车型：" + po_brand_mod);
        }
        String po_frame_num = item.getPo_frame_num();
        if (TextUtils.isEmpty(po_frame_num)) {
            helper.setGone(R.id.tv_car_number, false);
        } else {
            helper.setText(R.id.tv_car_number, "车架号：" + po_frame_num);
            helper.setGone(R.id.tv_car_number, true);
        }
        String other = item.getOther();
        if (TextUtils.isEmpty(other)) {
            helper.setGone(R.id.tv_oem, false);
        } else {
            helper.setText(R.id.tv_oem, "OEM号：" + other);
            helper.setGone(R.id.tv_oem, true);
        }
        String name = item.getProject_name();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_parts_name, "配件名称：");
        } else {
            helper.setText(R.id.tv_parts_name, "配件名称：" + name);
        }
        String pq_part_type = item.getPq_part_type();
        if (TextUtils.isEmpty(pq_part_type)) {
            helper.setText(R.id.tv_parts_quality, "配件品质：");
        } else {
            helper.setText(R.id.tv_parts_quality, "配件品质：" + pq_part_type);
        }
        String price = item.getPrice();
        if (TextUtils.isEmpty(price)) {
            helper.setText(R.id.tv_purchase_price, "配件价格：");
        } else {
            helper.setText(R.id.tv_purchase_price, "配件价格：￥" + price);
        }
        // This sets the text before this bind's watcher is attached. The watcher added on an
        // earlier bind of this recycled EditText is removed first, so it does not react.
        final EditText et_count = helper.getView(R.id.et_count);
        // Text watchers pile up on an EditText, unlike click listeners, which replace each other.
        // The tag, keyed by the field's own id, holds the only one this adapter leaves attached.
        Object oldWatcher = et_count.getTag(R.id.et_count);
        if (oldWatcher instanceof TextWatcher) {
            et_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_count, "" + item.getProject_number());
        // Captured at bind time. Each watcher acts only while the holder is still at the position
        // it was created for.
        final int adapterPosition = helper.getAdapterPosition();
        final TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断该视图是否仍绑定在当前位置
                if (helper.getAdapterPosition() == adapterPosition) {
                    String countStr = et_count.getText().toString().trim();
                    if (!TextUtils.isEmpty(countStr)) {
                        // Typing "0" sets the text to "1". That re-enters this same watcher, which
                        // stores 1 and posts the event, and then the outer call stores 1 and posts
                        // again. Text that is not a valid int, including one beyond int range,
                        // makes Integer.parseInt throw.
                        if (Integer.parseInt(countStr) < 1) {
                            et_count.setText("1");
                            item.setProject_number(1);
                        } else {
                            item.setProject_number(Integer.parseInt(countStr));
                        }
                    } else {
                        // Clearing the field puts 1 back right away, so the stored count is never
                        // left empty.
                        et_count.setText("1");
                        item.setProject_number(1);
                    }
                    EventBus.getDefault().post(new GoodsCountChangeEvent());
                }
            }
        };
        et_count.addTextChangedListener(countWatcher);
        et_count.setTag(R.id.et_count, countWatcher);
        // setOnClickListener replaces the previous bind's listener, so it needs no tag cleanup.
        // For example, "5" becomes "4" and the watcher stores 4, while "1" becomes "0" and the
        // watcher resets it to "1".
        helper.getView(R.id.tv_sub_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(countStr)) {
                    et_count.setText(String.valueOf(Integer.parseInt(countStr) - 1));
                } else {
                    // An empty field is reset to 1 directly; the watcher also runs on this
                    // setText.
                    et_count.setText("1");
                    item.setProject_number(1);
                }
            }
        });
        helper.getView(R.id.tv_add_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(countStr)) {
                    // The plus button only rewrites the text, for example "2" to "3", and relies
                    // on the watcher to store the new count and post the event.
                    et_count.setText(String.valueOf(Integer.parseInt(countStr) + 1));
                } else {
                    et_count.setText("1");
                    item.setProject_number(1);
                }
            }
        });
    }
}
