// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves:
// called when the user pulls the content down (or autoRefresh runs).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
