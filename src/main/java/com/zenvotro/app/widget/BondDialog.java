/*
 * Asks the user to top up a deposit, showing how much is still missing. Confirm tells the listener
 * and then dismisses. Cancel only dismisses.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

public class BondDialog extends Dialog {

    private Context mContext;
    private OnBondConfirmListener mOnBondConfirmListener;
    private TextView cancal_tv, confirm_tv, content_tv;
    private double content;

    public void setOnBondConfirmListener(OnBondConfirmListener onBondConfirmListener) {
        mOnBondConfirmListener = onBondConfirmListener;
    }

    public BondDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;

    }

    public BondDialog(@NonNull Context context, double content) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        // The shortfall is kept as a double and used only to build the message text in onCreate.
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bond_dialog);
        content_tv = findViewById(R.id.content_tv);
        cancal_tv = findViewById(R.id.cancal_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        // The double is joined to the text as it is. For example, 150.5 shows as "150.5" and 200
        // as "200.0". The one-argument constructor leaves it at 0.0, which shows "0.0".
        content_tv.setText("补满保证金，可以包邮免费领取工具，可免费制作商户品牌小程序，您的保证金账户目前还缺" + content + "元，您要现在补满吗？");
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss and has no null check, so it must be set
                // before the user can tap confirm.
                mOnBondConfirmListener.OnBondConfirmListener(confirm_tv);
                dismiss();
            }
        });

    }


    public interface OnBondConfirmListener {
        void OnBondConfirmListener(View V);
    }


}
