/*
 * Binds a list of cart entries to RecyclerView rows, showing each entry's count, name, other field
 * and formatted price, plus a check icon. Minus, plus and check taps on a row go out through one
 * CommonCallBack as a string tag ("-", "+" or "check") with the row position, so whoever owns the
 * adapter makes the actual count changes. The check state is kept on each bean and also in the
 * public position-to-Boolean map. show() resets the map from the bean on every bind, and a check
 * tap flips the map and the bean together.
 */
package com.zenvotro.app.ui.parts;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.utils.UtilHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ShoppingCartBean> list;
    private LayoutInflater inflater;
    private CommonCallBack commonCallBack;
    /**
     * Position-to-checked cache that callers can read. Entries are written on bind and on check
     * taps, so a position that has never been bound has no entry.
     */
    public Map<Integer, Boolean> map;

    /**
     * Stores the caller's list reference as given, so later changes to that list, followed by a
     * notify call, show up in getItemCount and show().
     */
    public ShoppingCartAdapter(Activity activity, List<ShoppingCartBean> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
        map = new HashMap<>();
    }

    /**
     * Without a callback, row taps still update the check icon and the bean but notify no one.
     */
    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the item root's layout width and height attributes are not
        // applied against the RecyclerView.
        View view = inflater.inflate(R.layout.item_car_shopping_cart_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).show(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvCount;
        private ImageView mIvCheck;
        private ImageView mIvReduce;
        private ImageView mIvAdd;
        private TextView mTvPrice;

        public MyViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvType = (TextView) view.findViewById(R.id.tv_type);
            mTvCount = (TextView) view.findViewById(R.id.tv_count);
            mIvCheck = (ImageView) view.findViewById(R.id.iv_check);
            mIvReduce = (ImageView) view.findViewById(R.id.iv_reduce);
            mIvAdd = (ImageView) view.findViewById(R.id.iv_add);
            mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        }

        public void show(final int position) {
            // A position past the end of the list is skipped, and the row keeps whatever it showed
            // before.
            if (position < list.size()) {
                final ShoppingCartBean bean = list.get(position);
                if (bean != null) {
                    // Turns the count into a string first, since setText with an int looks up a
                    // string resource id.
                    mTvCount.setText("" + bean.getProject_number());
                    mTvName.setText(bean.getProject_name());
                    mTvType.setText("OME号：" + bean.getOther());
                    mTvPrice.setText("¥" + UtilHelpers.doubleToString(bean.getPrice()));

                    // Resets both the map and the icon from the bean on every bind, because a
                    // recycled holder would otherwise keep the icon of an earlier row.
                    if (bean.getIsCheck()) {
                        map.put(position, true);
                        mIvCheck.setImageResource(R.mipmap.ic_round_checked);
                    } else {
                        map.put(position, false);
                        mIvCheck.setImageResource(R.mipmap.ic_round_unchecked);
                    }

                    // Each listener captures this bind's bean and position, and a new one replaces
                    // it whenever the holder is rebound.
                    mIvReduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Minus is reported only while the count is above zero: a count of 0
                            // sends nothing, and a count of 1 sends "-".
                            if (bean.getProject_number() > 0) {
                                setCallBack("-", position);
                            }
                        }
                    });

                    mIvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCallBack("+", position);
                        }
                    });

                    mIvCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flips the state read from the map, then brings the icon and the bean
                            // into line with it. "check" is reported after the change, so the
                            // callback sees the bean's new state.
                            if (map.get(position)) {
                                map.put(position, false);
                                mIvCheck.setImageResource(R.mipmap.ic_round_unchecked);
                                bean.setIsCheck(false);
                            } else {
                                map.put(position, true);
                                mIvCheck.setImageResource(R.mipmap.ic_round_checked);
                                bean.setIsCheck(true);
                            }
                            setCallBack("check", position);
                        }
                    });
                }
            }
        }

        /**
         * Passes the action tag and the boxed position on to the callback; nothing is sent when no
         * callback is set.
         */
        private void setCallBack(Object smg, Object position) {
            if (commonCallBack != null) {
                commonCallBack.back(smg, position);
            }
        }
    }
}
