/*
 * Pairs a reason name with a sel flag. Both are plain fields, read and replaced through their
 * getter and setter, and sel reads false until it is set.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetAfterSaleReasonBean {
    private boolean sel;
    private String name;

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
