/*
 * Wraps either a ChooseAccessoriesBean heading or one of its ChildBeanX entries as a
 * MultiItemEntity. A multi-type list adapter from the com.chad library uses the stored integer
 * type to pick a row layout, and isInput is an extra per-row flag.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddPartsContentBean implements MultiItemEntity{

    private ChooseAccessoriesBean title;
    private ChooseAccessoriesBean.ChildBeanX content;
    private int itemTYpe;
    private boolean isInput;

    public boolean isInput() {
        return isInput;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public ChooseAccessoriesBean getTitle() {
        return title;
    }

    public void setTitle(ChooseAccessoriesBean title) {
        this.title = title;
    }

    public ChooseAccessoriesBean.ChildBeanX getContent() {
        return content;
    }

    public void setContent(ChooseAccessoriesBean.ChildBeanX content) {
        this.content = content;
    }

    public int getItemTYpe() {
        return itemTYpe;
    }

    public void setItemTYpe(int itemTYpe) {
        this.itemTYpe = itemTYpe;
    }

    /**
     * Returns the same field as getItemTYpe, so setItemTYpe is the only way to change the type the
     * adapter sees.
     */
    @Override
    public int getItemType() {
        return itemTYpe;
    }
}
