/*
 * Carries one row for a multi-type list built from SearchByNameOrOENumberBean data, with the row's
 * integer type returned by getItemType. The row holds an item from one of three nesting levels:
 * the whole bean, a left and right pair of ParentBean, or a ParentBean ChildBean. Nothing ties the
 * type to which fields are filled, so the code that builds rows must keep the two consistent.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddPartsSortBean implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private SearchByNameOrOENumberBean one;

    public SearchByNameOrOENumberBean getOne() {
        return one;
    }

    public void setOne(SearchByNameOrOENumberBean one) {
        this.one = one;
    }

    private SearchByNameOrOENumberBean.ParentBean twoLeft;
    private SearchByNameOrOENumberBean.ParentBean twoRight;

    public SearchByNameOrOENumberBean.ParentBean getTwoLeft() {
        return twoLeft;
    }

    public void setTwoLeft(SearchByNameOrOENumberBean.ParentBean twoLeft) {
        this.twoLeft = twoLeft;
    }

    public SearchByNameOrOENumberBean.ParentBean getTwoRight() {
        return twoRight;
    }

    public void setTwoRight(SearchByNameOrOENumberBean.ParentBean twoRight) {
        this.twoRight = twoRight;
    }

    private SearchByNameOrOENumberBean.ParentBean.ChildBean three;

    public SearchByNameOrOENumberBean.ParentBean.ChildBean getThree() {
        return three;
    }

    public void setThree(SearchByNameOrOENumberBean.ParentBean.ChildBean three) {
        this.three = three;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
