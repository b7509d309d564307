/*
 * Routable host screen that reuses the parts-order layout and, in initView, places a new
 * PartsAskPriceFragment into fl_content with replace, so the container holds that single fragment.
 */
package com.zenvotro.app.ui.parts.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.parts.fragment.PartsAskPriceFragment;

/**
 * Hosts the ask-price lists.
 */
@Route(path = "/parts/activity/PartsAskPriceActivity")
public class PartsAskPriceActivity extends BaseActivity {

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PartsAskPriceFragment()).commit();
    }
}
