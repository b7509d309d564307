/*
 * Routable host that reuses the parts-order layout and puts a new PartsOrderFragment into
 * fl_content, telling it which page to open on first.
 */
package com.zenvotro.app.ui.parts.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.parts.fragment.PartsOrderFragment;

/**
 * Hosts the parts order lists, opened on the page given by the "tab" extra.
 */
@Route(path = "/parts/activity/PartsOrderActivity")
public class PartsOrderActivity extends BaseActivity {

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order;
    }

    @Override
    protected void initView() {
        PartsOrderFragment fragment = new PartsOrderFragment();
        // Set before the commit, while the fragment is still detached; a missing "tab" extra gives
        // 0, the first page.
        fragment.setCurItem(getIntent().getIntExtra("tab", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
