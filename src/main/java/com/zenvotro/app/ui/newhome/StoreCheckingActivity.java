/*
 * Shows a fixed screen with a literal title and a back button that closes it. It creates no
 * presenter and loads no data.
 */
package com.zenvotro.app.ui.newhome;

import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

/**
 * Tells the master that the store's certification is still being reviewed (jump_page 14).
 */
public class StoreCheckingActivity extends BaseActivity {

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_store_checking;
    }

    /**
     * Returns no presenter because this screen makes no requests and only shows its layout.
     */
    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("门店审核中");
        // The back view must exist in the layout; if findViewById returns null, this call throws.
        // Tapping it finishes the activity and returns to whichever screen started it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
