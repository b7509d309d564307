/*
 * Draws part-request rows in one of two modes chosen at construction. When isPriceing is true, a
 * row shows a searching state with a full timestamp and a countdown; when false, it shows a quoted
 * state with a date, a price and an add-to-cart button. onBindViewHolder only forwards the
 * position to MyViewHolder.show, which reads mList and fills every view for that row. Button taps
 * go out through ClickInterface with the row position, so the owner must keep the same list to
 * look the row up.
 */
package com.zenvotro.app.ui.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.common.ClickInterface;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class CarPriceingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CarPriceBean> mList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only in the constructor, so every row of one adapter takes the same branch in show, and
     * a holder never keeps a listener from the other mode.
     */
    private boolean isPriceing;
    /**
     * Optional; while it is null, button taps in quoted mode do nothing.
     */
    private ClickInterface clickInterface;

    public CarPriceingAdapter(Context context, List<CarPriceBean> list, boolean isPriceing) {
        this.context = context;
        this.mList = list;
        this.isPriceing = isPriceing;
        inflater = LayoutInflater.from(context);
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, and the view type i is ignored.
        View view = inflater.inflate(R.layout.item_car_priceing_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((MyViewHolder) viewHolder).show(i);
    }

    @Override
    public int getItemCount() {
        // mList must be non-null; the adapter holds the caller's list as given.
        return mList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvOrderNumber;
        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvDate;
        private TextView mTvTime;
        private Button mBtn;
        private ImageView mIv;
        private TextView mTvPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mBtn = itemView.findViewById(R.id.btn);
            mIv = itemView.findViewById(R.id.iv);
            mTvPrice = itemView.findViewById(R.id.tv_price);
        }

        public void show(int position) {
            // An out-of-range position or a null entry leaves the holder showing whatever it last
            // displayed.
            if (position < mList.size()) {
                CarPriceBean mBean = mList.get(position);
                if (mBean != null) {
                    mTvOrderNumber.setText("订单编号：" + mBean.getPo_order_id());
                    mTvName.setText("配件名称：" + mBean.getPo_parts_name());
                    mTvType.setText(mBean.getCar_type());
                    // Searching rows format po_add_time down to the second, while quoted rows show
                    // only the date, separated by slashes.
                    String date = isPriceing ? DateUtil.newInstance().getDateFormatLastTime(mBean.getPo_add_time(), "yyyy-MM-dd HH:mm:ss")
                            : DateUtil.newInstance().getDateFormatLastTime(mBean.getPo_add_time(), "yyyy/MM/dd");
                    mTvDate.setText("提交时间：" + date);
                    GlideUtils.loadUrlWithDefault(context, mBean.getPo_img(), mIv);
                    if (isPriceing) {
                        // Searching rows show the countdown and hide the price. No click listener
                        // is set in this mode, so the button does nothing.
                        mBtn.setText("搜索中");
                        mBtn.setBackgroundColor(context.getResources().getColor(R.color.letter_text));
                        mTvTime.setVisibility(View.VISIBLE);
                        // The countdown value goes through the same helper as the submit time and
                        // is shown as hours, minutes and seconds.
                        String time = DateUtil.newInstance().getDateFormatLastTime(mBean.getCountdown(), "HH:mm:ss");
                        mTvTime.setText(time);
                        mTvPrice.setVisibility(View.GONE);
                    } else {
                        mBtn.setText("加入购物车");
                        mBtn.setBackgroundColor(context.getResources().getColor(R.color.color_blue));
                        mTvTime.setVisibility(View.GONE);
                        mTvPrice.setVisibility(View.VISIBLE);
                        mTvPrice.setText("4s店价 ￥" + mBean.getPo_price());
                        // Each bind replaces the previous listener, so a recycled holder reports
                        // the position it was last bound to.
                        mBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (clickInterface != null) {
                                    // The int is boxed to Integer when passed as Object;
                                    // CarPricedFragment casts it back.
                                    clickInterface.click(position);
                                }
                            }
                        });
                    }
                }
            }
        }

    }

}
