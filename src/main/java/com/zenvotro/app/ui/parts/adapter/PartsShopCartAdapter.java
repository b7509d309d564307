/*
 * Binds parts shopping-cart entries into item_parts_shop_cart rows with a selection mark, car
 * model, frame number, part name, quality, price and an editable quantity. The quantity EditText
 * and the item's project_number are kept in step, whether the change comes from typing or from the
 * minus and plus buttons. Each change passes through a text watcher that posts a
 * GoodsCountChangeEvent on EventBus so listeners can recompute totals. The selection mark is a
 * child-click view handled by the hosting screen.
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
import com.zenvotro.app.bean.GetPartsShopCartBean;
import com.zenvotro.app.event.GoodsCountChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartsShopCartAdapter extends BaseQuickAdapter<GetPartsShopCartBean, BaseViewHolder> {

    public PartsShopCartAdapter(@Nullable List<GetPartsShopCartBean> list) {
        super(R.layout.item_parts_shop_cart, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetPartsShopCartBean item) {
        if (item.isSel()) {
            helper.setBackgroundRes(R.id.iv_sel, R.mipmap.ic_sel_blue);
        } else {
            helper.setBackgroundRes(R.id.iv_sel, R.drawable.stroke_ccc_1_all_50);
        }

        // 车型
        String carName = item.getPo_brand_mod();
        if (TextUtils.isEmpty(carName)) {
            helper.setText(R.id.tv_car_mode_name, "车型：");
        } else {
            helper.setText(R.id.tv_car_mode_name, "车型：" + carName);
        }

        // With no frame number the line is collapsed. With one, it is shown with its label prefix.
        String carNumber = item.getPo_frame_num();
        if (TextUtils.isEmpty(carNumber)) {
            helper.setGone(R.id.tv_car_number, false);
        } else {
            helper.setText(R.id.tv_car_number, "车架号：" + carNumber);
            helper.setGone(R.id.tv_car_number, true);
        }

        String partsName = item.getProject_name();
        if (TextUtils.isEmpty(partsName)) {
            helper.setText(R.id.tv_parts_name, "配件名称：");
        } else {
            helper.setText(R.id.tv_parts_name, "配件名称：" + partsName);
        }

        String partsQuality = item.getPq_part_type();
        if (TextUtils.isEmpty(partsQuality)) {
            helper.setText(R.id.tv_parts_quality, "配件品质：");
        } else {
            helper.setText(R.id.tv_parts_quality, "配件品质：" + partsQuality);
        }

        // The price is written straight after the label and yuan sign, with no empty check.
        helper.setText(R.id.tv_purchase_price, "配件价格：￥" + item.getPrice());
        // The watcher attached to this EditText on an earlier bind is removed first, so setting
        // this text does not fire it.
        final EditText et_count = helper.getView(R.id.et_count);
        Object oldWatcher = et_count.getTag(R.id.et_count);
        if (oldWatcher instanceof TextWatcher) {
            et_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_count, String.valueOf(item.getProject_number()));

        // The position is captured at bind time. The watcher compares it with the holder's current
        // position and writes to this item only while the holder still shows the same position.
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
                if (helper.getAdapterPosition() == adapterPosition) {
                    String count = et_count.getText().toString().trim();
                    // Empty text, or a value below 1, is reset to "1". That setText re-enters this
                    // watcher, which then sees "1", stores 1 and posts the event. The outer call
                    // then stores 1 and posts again, so a correction posts two events.
                    if (!TextUtils.isEmpty(count)) {
                        if (Integer.parseInt(count) < 1) {
                            et_count.setText("1");
                            item.setProject_number(1);
                        } else {
                            item.setProject_number(Integer.parseInt(count));
                        }
                    } else {
                        et_count.setText("1");
                        item.setProject_number(1);
                    }
                    // The event is posted for every change that reaches this point, including
                    // those from the minus and plus buttons. Their setText calls pass through this
                    // watcher.
                    EventBus.getDefault().post(new GoodsCountChangeEvent());
                }
            }
        };
        et_count.addTextChangedListener(countWatcher);
        // The watcher is stored as a tag keyed by the EditText's own id, so the next bind of this
        // recycled view can find and remove it.
        et_count.setTag(R.id.et_count, countWatcher);

        helper.getView(R.id.tv_sub_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(count)) {
                    // the count never goes below 1
                    int number = Math.max(Integer.parseInt(count) - 1, 1);
                    // This setText fires the watcher above. The watcher stores the same number
                    // again and posts the count-change event, so the button needs no post of its
                    // own.
                    et_count.setText(String.valueOf(number));
                    item.setProject_number(number);
                } else {
                    et_count.setText("1");
                    item.setProject_number(1);
                }
            }
        });

        helper.getView(R.id.tv_add_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = et_count.getText().toString().trim();
                if (!TextUtils.isEmpty(count)) {
                    // The text is parsed twice from the same string, so "4" shows "5" and stores
                    // 5. No upper limit is applied.
                    et_count.setText(String.valueOf(Integer.parseInt(count) + 1));
                    item.setProject_number(Integer.parseInt(count) + 1);
                } else {
                    et_count.setText("1");
                    item.setProject_number(1);
                }
            }
        });

        // Registers the selection mark as a child-click view, so toggling is left to the hosting
        // screen's child-click listener.
        helper.addOnClickListener(R.id.iv_sel);
    }
}
