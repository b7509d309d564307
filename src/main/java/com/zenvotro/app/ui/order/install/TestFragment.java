/*
 * Shows R.layout.fragment_my with an empty initView, so its views are never bound to data.
 */
package com.zenvotro.app.ui.order.install;

import android.os.Bundle;
import android.view.View;

import com.zenvotro.app.R;

public class TestFragment extends MyFragment {

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
}
