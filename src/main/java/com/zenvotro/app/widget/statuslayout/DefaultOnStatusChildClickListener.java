package com.zenvotro.app.widget.statuslayout;

import android.view.View;

/**
 * 描述：状态布局的点击回调，按需重写
 */
public class DefaultOnStatusChildClickListener {

    /**
     * 点击了出错布局（重试）
     */
    public void onErrorChildClick(View view) {
    }
}
