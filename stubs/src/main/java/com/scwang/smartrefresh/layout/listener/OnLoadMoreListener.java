// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves:
// called when the user pulls up at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
