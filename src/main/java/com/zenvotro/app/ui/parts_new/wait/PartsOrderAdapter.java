/*
 * Binds each supplier group of a parts order into a row: shop name, car brand icon, frame number,
 * model text, a nested list of parts, and a price footer whose visibility depends on the page
 * type. Every bind builds a fresh PartsOrderItemAdapter for the nested RecyclerView. That adapter
 * receives the row's position, the type and the delivery method, and the child-click listener is
 * passed through so a click on a part reports both the supplier row and the part. The delivery
 * method comes from setPoDeliMethod, except when type is 1, where each bound supplier item
 * overwrites it. Row taps go to the item click listener with the row's current position.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemClickListener;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class PartsOrderAdapter extends BaseQuickAdapter<PartsOrderWaitDetailBean.SupplierBean, BaseViewHolder> {

    private OnPartsItemClickListener onPartsItemClickListener;
    /**
     * Page mode fixed at construction. Values 1 to 4 decide which price footer appears, and the
     * value is forwarded unchanged to every nested adapter.
     */
    private int type;
    /**
     * Delivery method handed to each nested adapter. For type 1, convert replaces it with the
     * bound supplier's value, so after binding it holds the method of the last row bound.
     */
    private int poDeliMethod;
    private OnPartsItemChildClickListener onPartsItemChildClickListener;

    public PartsOrderAdapter(int type) {
        super(R.layout.item_parts_order_wait);
        this.type = type;
    }

    public void setPoDeliMethod(int poDeliMethod) {
        this.poDeliMethod = poDeliMethod;
    }

    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }

    public void setOnPartsItemClickListener(OnPartsItemClickListener onPartsItemClickListener) {
        this.onPartsItemClickListener = onPartsItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PartsOrderWaitDetailBean.SupplierBean item) {
        // A null or empty shop name both end up as an empty label.
        String nickname = item.getShopName();
        if (TextUtils.isEmpty(nickname)) {
            helper.setText(R.id.tv_nickname, "");
        } else {
            helper.setText(R.id.tv_nickname, nickname);
        }
        PartsOrderWaitDetailBean.SupplierBean.CarDataBean carData = item.getCarData();
        ImageView iconCar = helper.getView(R.id.icon_car);
        // The brand icon is hidden when there is no brand value and is otherwise loaded from that
        // value through GlideUtils. carData is used without a null check, so every supplier must
        // carry car data.
        if (TextUtils.isEmpty(carData.getApp_brands())) {
            iconCar.setVisibility(View.GONE);
        } else {
            iconCar.setVisibility(View.VISIBLE);
            GlideUtils.loadIcon(mContext, carData.getApp_brands(), iconCar);
        }
        String frameNum = carData.getFrameNum();
        TextView tvCarNumber = helper.getView(R.id.tv_car_number);
        TextView tvCarDetails = helper.getView(R.id.tv_car_details);
        // A frame number of "-1" is treated like a missing one and hides the view.
        if (TextUtils.isEmpty(frameNum) || "-1".equals(frameNum)) {
            tvCarNumber.setVisibility(View.GONE);
        } else {
            tvCarNumber.setVisibility(View.VISIBLE);
            tvCarNumber.setText(frameNum);
        }
        if (TextUtils.isEmpty(carData.getPo_car_model_vname())) {
            tvCarDetails.setVisibility(View.GONE);
        } else {
            tvCarDetails.setVisibility(View.VISIBLE);
            tvCarDetails.setText(carData.getPo_car_model_vname());
        }

        // setGone with false hides the model label and with true shows it, so it behaves like the
        // explicit visibility calls above.
        if (TextUtils.isEmpty(carData.getModel())) {
            helper.setGone(R.id.tv_car_mode_name,false);
        } else {
            helper.setGone(R.id.tv_car_mode_name,true);
            helper.setText(R.id.tv_car_mode_name,carData.getModel());
        }


        List<PartsOrderWaitDetailBean.SupplierBean.GoodsBean> list = item.getGoods();
        RecyclerView recyclerView = helper.getView(R.id.rv_parts);

        // A new layout manager and a new nested adapter are created on every bind, because the row
        // view may be recycled from a different supplier.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


        // Only type 1 reads the delivery method from each supplier. Other types keep whatever
        // setPoDeliMethod last stored.
        if (type == 1) {
            poDeliMethod = item.getPoDeliMethod();
        }
        // Becomes true as soon as any part in the group has after-sale status. A null goods list
        // leaves it false.
        boolean isAfterSale = false;

        if (list != null) {
            for (PartsOrderWaitDetailBean.SupplierBean.GoodsBean bean : list) {
                if (bean.isAfterSaleStatus()) {
                    isAfterSale = true;
                    break;
                }
            }
        }

        // The parent position captured here is the one the nested adapter reports on every child
        // click, while the part's own position is read at click time.
        PartsOrderItemAdapter partsOrderItemAdapter = new PartsOrderItemAdapter(helper.getAdapterPosition(),type,poDeliMethod);
        recyclerView.setAdapter(partsOrderItemAdapter);
        // The flag and the listener are set before setNewData, so the parts are bound with both
        // already in place.
        partsOrderItemAdapter.setIsAfterSale(isAfterSale);
        partsOrderItemAdapter.setOnPartsItemChildClickListener(onPartsItemChildClickListener);
        partsOrderItemAdapter.setNewData(list);

        LinearLayout linearPrice = helper.getView(R.id.linearPrice);
        TextView tvRuPrice = helper.getView(R.id.tvRuPrice);
        TextView tvTotalPrice = helper.getView(R.id.tvTotalPrice);


        // Type 1 hides the price footer. Types 2, 3 and 4 run identical code: they show the total
        // and show the coupon line only when the coupon amount is above zero. Any other type
        // leaves the footer as the layout or an earlier bind left it.
        if (type == 1) {
            linearPrice.setVisibility(View.GONE);
        } else if (type == 2) {
            linearPrice.setVisibility(View.VISIBLE);
            if (item.getRuPrice() > 0) {
                tvRuPrice.setVisibility(View.VISIBLE);
                // The coupon amount is inserted with %s, so it appears in its default string form.
                helper.setText(R.id.tvRuPrice, String.format("优惠券：¥%s", item.getRuPrice()));
            } else {
                tvRuPrice.setVisibility(View.GONE);
            }

            tvTotalPrice.setText("¥" + item.getTotalPrice());
        } else if (type == 3) {
            linearPrice.setVisibility(View.VISIBLE);
            if (item.getRuPrice() > 0) {
                tvRuPrice.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvRuPrice, String.format("优惠券：¥%s", item.getRuPrice()));
            } else {
                tvRuPrice.setVisibility(View.GONE);
            }

            tvTotalPrice.setText("¥" + item.getTotalPrice());
        } else if (type == 4) {
            linearPrice.setVisibility(View.VISIBLE);
            if (item.getRuPrice() > 0) {
                tvRuPrice.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvRuPrice, String.format("优惠券：¥%s", item.getRuPrice()));
            } else {
                tvRuPrice.setVisibility(View.GONE);
            }

            tvTotalPrice.setText("¥" + item.getTotalPrice());
        }

        // The position is read when the row is tapped rather than when it is bound, so the
        // listener gets the row's current adapter position.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemClickListener != null) {
                    onPartsItemClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });
    }
}
