// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry here serves:
// the item of a BaseMultiItemQuickAdapter names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
