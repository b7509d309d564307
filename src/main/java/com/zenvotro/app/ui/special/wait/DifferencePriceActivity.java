/*
 * Collects a price-difference amount and reason for an order and submits them to the server.
 * forward carries the order number in the intent, and initView reads it back. The tv_sure click
 * validates both inputs and parses the price before calling CZHttpUtil.setPriceDifference. On a
 * 200 response it posts a DifferencePriceEvent, opens the QR-code screen and closes itself.
 */
package com.zenvotro.app.ui.special.wait;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.DifferencePriceEvent;
import com.zenvotro.app.listener.MyTextWatcher;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 补差价
 */
public class DifferencePriceActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Read from the "orderNo" extra in initView. It stays null if the activity was started without
     * that extra.
     */
    private String orderNo;

    /**
     * Callers should start the screen through this method so the "orderNo" extra key matches what
     * initView reads.
     */
    public static void forward(Context context, String orderNo) {
        Intent intent = new Intent(context, DifferencePriceActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_difference_price;
    }

    @Override
    protected void initView() {
        titleTv.setText("现场补差价");
        orderNo = getIntent().getStringExtra("orderNo");
        etReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length with newlines removed. For example, " ab\nc
                // " becomes "abc" and shows "3/100". The counter only displays the length; nothing
                // here limits the input.
                String content = etReason.getText().toString().trim().replace("\n", "");
                int length = content.length();
                tvNumber.setText(length + "/100");
            }
        });
    }

    @OnClick({R.id.tv_sure})
    public void onClick() {
        String price = etPrice.getText().toString().trim();
        String reason = etReason.getText().toString().trim();
        // Checks run in order: empty price, then empty reason, then a price that fails to parse.
        // Only the first failure is toasted.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入价格");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("请输入补差价原因");
            return;
        }
        double priceDouble;
        try {
            priceDouble = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            // input such as "." is not a valid price
            ToastUtils.showShort("请输入价格");
            return;
        }
        CZHttpUtil.setPriceDifference(orderNo, priceDouble, reason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                // Only code 200 counts as success. Any other code shows the server's message and
                // leaves the form open for another try. On success, finish removes the form, so
                // going back does not return to it.
                if (code == 200) {
                    EventBus.getDefault().post(new DifferencePriceEvent(orderNo, 1));
                    DifferencePriceQRCodeActivity.forward(mContext, orderNo, 0);
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }
}
