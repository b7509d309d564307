/*
 * Lays out a feature's options as three view types: type 1 is a plain option, type 2 an add-option
 * button, and type 3 an option with a delete icon. Every click is passed to one
 * OnPartsItemChildClickListener as the clicked view, the outer feature row given at construction,
 * and this option's position, so the listener tells actions apart by which view it receives.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProductFeatureBean;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;

public class SelectFeatureChileAdapter extends BaseMultiItemQuickAdapter<ProductFeatureBean.OptionalBean, BaseViewHolder> {
    private OnPartsItemChildClickListener onPartsItemChildClickListener;
    /**
     * The outer feature row this adapter belongs to, fixed for its lifetime and passed unchanged
     * with every click.
     */
    private final int position;

    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }

    public SelectFeatureChileAdapter(int pos) {
        // Starts with no data; rows are added later and each one's item type selects one of the
        // layouts registered below.
        super(null);
        addItemType(1, R.layout.item_feature_chile);
        addItemType(2, R.layout.item_feature_chile2);
        addItemType(3, R.layout.item_feature_chile3);
        this.position = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFeatureBean.OptionalBean item) {
        if (item.getItemType() == 1) {
            TextView name = helper.getView(R.id.tv_name);
            name.setText(item.getValue());
            // A current value of 1 gives the highlighted style; any other value gives the grey
            // one.
            if (item.getCurrent() == 1) {
                name.setBackgroundResource(R.drawable.shape_e5faff_line_15);
                name.setTextColor(Color.parseColor("#2ED5FF"));
            } else {
                name.setBackgroundResource(R.drawable.shape_gray_15);
                name.setTextColor(Color.parseColor("#222222"));
            }


            // The listener field is checked when the click happens, so a listener set after
            // binding still receives clicks.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPartsItemChildClickListener != null) {
                        // The position is read at click time, so it follows the row if items above
                        // it were added or removed.
                        onPartsItemChildClickListener.onChildClick(name, position, helper.getAdapterPosition());
                    }
                }
            });
        } else if (item.getItemType() == 2) {
            // The add button shows no item data; only its click is wired, with the same outer and
            // inner positions.
            TextView tv_add_feature = helper.getView(R.id.tv_add_feature);
            tv_add_feature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPartsItemChildClickListener != null) {
                        onPartsItemChildClickListener.onChildClick(tv_add_feature, position, helper.getAdapterPosition());
                    }
                }
            });
        } else if (item.getItemType() == 3) {
            TextView name = helper.getView(R.id.tv_name);
            ImageView iv_del = helper.getView(R.id.iv_del);
            LinearLayout ll = helper.getView(R.id.ll);
            name.setText(item.getValue());
            // Here the highlight goes on the container, and the delete icon changes with the state
            // as well.
            if (item.getCurrent() == 1) {
                ll.setBackgroundResource(R.drawable.shape_e5faff_line_15);
                name.setTextColor(Color.parseColor("#2ED5FF"));
                iv_del.setImageResource(R.mipmap.icon_del_3);
            } else {
                ll.setBackgroundResource(R.drawable.shape_gray_15);
                name.setTextColor(Color.parseColor("#222222"));
                iv_del.setImageResource(R.mipmap.icon_close_feature);
            }

            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPartsItemChildClickListener != null) {
                        onPartsItemChildClickListener.onChildClick(name, position, helper.getAdapterPosition());
                    }
                }
            });

            // The delete icon and the name both report clicks, each passing its own view so the
            // listener can tell delete from select.
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPartsItemChildClickListener != null) {
                        onPartsItemChildClickListener.onChildClick(iv_del, position, helper.getAdapterPosition());
                    }
                }
            });
        }
    }
}
