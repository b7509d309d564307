/*
 * Shows a fullscreen dialog from layout_address_dialog whose cancel text closes several
 * mine-section activities and then the host activity. It then opens the wallet screen through
 * ARouter. The dialog reaches those activities through their static fields, not through its own
 * context.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.mine.BondActivity;
import com.zenvotro.app.ui.mine.GiftActivity;
import com.zenvotro.app.ui.mine.GiftNewActivity;
import com.zenvotro.app.ui.mine.NewBondActivity;
import com.zenvotro.app.ui.mine.NewBondDetailActivity;

public class AddressDialog extends Dialog {
    private Activity mContext;
    private TextView confirm_tv, cancal_tv, content_tv;
    private double content;

    public AddressDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        // The host is stored as an Activity rather than a Context because the cancel handler calls
        // finish on it.
        this.mContext = context;
    }

    public AddressDialog(@NonNull Activity context, double content) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_dialog);
        cancal_tv = (TextView) findViewById(R.id.cancal_tv);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each static field is checked for null because the activity it refers to may not
                // be open; only the non-null ones are finished.
                if (BondActivity.BondActivity_2 != null)
                    BondActivity.BondActivity_2.finish();
                if (NewBondActivity.NewBondActivity != null)
                    NewBondActivity.NewBondActivity.finish();
                if (NewBondDetailActivity.NewBondDetailActivity_2 != null)
                    NewBondDetailActivity.NewBondDetailActivity_2.finish();
                if (GiftNewActivity.GiftNewActivity != null)
                    GiftNewActivity.GiftNewActivity.finish();
                if (GiftActivity.GiftActivity != null)
                    GiftActivity.GiftActivity.finish();
                if (GiftNewActivity.GiftNewActivity != null)
                    GiftNewActivity.GiftNewActivity.finish();
                // The host is finished after the others and before the route is requested, so all
                // these screens have been asked to close before the wallet screen is opened.
                mContext.finish();
                ARouter.getInstance().build("/mine/WalletActivity").navigation();
            }
        });
    }
}
