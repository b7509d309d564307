/*
 * Pairs two search child items, a left and a right, into one row, with a showType int that readers
 * use to decide how the row is shown. Either side stays null until it is set, so readers must
 * check both before use.
 */
package com.zenvotro.app.bean;

public class SearchPartsSortAdapterItem {
    private int showType;

    private AccessoriesSearchBean.ChildBean leftItem;
    private AccessoriesSearchBean.ChildBean rightItem;

    public AccessoriesSearchBean.ChildBean getLeftItem() {
        return leftItem;
    }

    public void setLeftItem(AccessoriesSearchBean.ChildBean leftItem) {
        this.leftItem = leftItem;
    }

    public AccessoriesSearchBean.ChildBean getRightItem() {
        return rightItem;
    }

    public void setRightItem(AccessoriesSearchBean.ChildBean rightItem) {
        this.rightItem = rightItem;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


}
