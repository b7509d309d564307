/*
 * Shows one editable shipping form per part, with recipient, courier, tracking number, fee and
 * memo fields whose edits are copied, trimmed, straight into the bound bean, so the beans
 * themselves hold what the user typed. Part name, freight image and delete area are reported to
 * the host as child clicks. Because rows are recycled, each EditText keeps its current watcher in
 * a tag so that watcher can be removed before the row is bound to another item.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CancelOfferLogisticsBean;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;

public class CancelOfferLogisticsAdapter extends BaseQuickAdapter<CancelOfferLogisticsBean, BaseViewHolder> {

    public CancelOfferLogisticsAdapter() {
        super(R.layout.item_cancel_offer_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOfferLogisticsBean item) {
        helper.setText(R.id.tv_part_name, item.getTpo_order_name())
                .addOnClickListener(R.id.tv_part_name)
                .addOnClickListener(R.id.freight_imgs)
                .addOnClickListener(R.id.linear_delete);

        EditText mToUserName = helper.getView(R.id.to_user_name);
        EditText mToUserPhone = helper.getView(R.id.to_user_phone);
        EditText mToUserAddress = helper.getView(R.id.to_user_address);
        EditText mCourierCom = helper.getView(R.id.courier_com);
        EditText mShipment_num = helper.getView(R.id.shipment_num);
        EditText mFreight_fee = helper.getView(R.id.freight_fee);
        EditText mFreight_memo = helper.getView(R.id.freight_memo);
        ImageView mFreightImgs = helper.getView(R.id.freight_imgs);

        // Old watchers must come off before setText, or filling this row would fire the previous
        // item's watchers and overwrite that bean with this item's values.
        detach(mToUserName, mToUserPhone, mToUserAddress, mCourierCom, mShipment_num, mFreight_fee, mFreight_memo);
        mToUserName.setText(item.getTo_user_name());
        mToUserPhone.setText(item.getTo_user_phone());
        mToUserAddress.setText(item.getTo_user_address());
        mCourierCom.setText(item.getCourier_com());
        mShipment_num.setText(item.getShipment_num());
        mFreight_fee.setText(item.getFreight_fee());
        mFreight_memo.setText(item.getFreight_memo());

        // Watchers are attached only after the fields are filled, so the setText calls above do
        // not echo back into the bean; each stores trimmed text, so typing " 12.5 " saves "12.5".
        watch(mToUserName, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setTo_user_name(s.toString().trim());
            }
        });
        watch(mToUserPhone, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setTo_user_phone(s.toString().trim());
            }
        });
        watch(mToUserAddress, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setTo_user_address(s.toString().trim());
            }
        });
        watch(mCourierCom, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setCourier_com(s.toString().trim());
            }
        });
        watch(mShipment_num, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setShipment_num(s.toString().trim());
            }
        });
        watch(mFreight_fee, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setFreight_fee(s.toString().trim());
            }
        });
        watch(mFreight_memo, new DialogUtils.MyTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setFreight_memo(s.toString().trim());
            }
        });
        // Setting resource 0 clears the image so a recycled row does not keep showing the previous
        // item's freight image.
        if (TextUtils.isEmpty(item.getFreight_imgs())){
            mFreightImgs.setImageResource(0);
        }else {
            GlideUtils.loadIcon(mContext, item.getFreight_imgs(), mFreightImgs);
        }
    }

    /**
     * Removes the watcher that watch stored on each view; views whose tag is absent or not a
     * TextWatcher are left untouched.
     */
    private void detach(EditText... views) {
        for (EditText view : views) {
            Object old = view.getTag(view.getId());
            if (old instanceof TextWatcher) {
                view.removeTextChangedListener((TextWatcher) old);
            }
        }
    }

    /**
     * Keys the tag by the view's own id so each EditText has a single watcher slot, which detach
     * reads on the next bind.
     */
    private void watch(EditText view, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
        view.setTag(view.getId(), watcher);
    }
}
