/*
 * A tree node with label and value strings plus children of this same class, so any depth of
 * nesting is held by recursing through the children list.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class AddressBean {
    private String label;
    private String value;
    /**
     * Null until set, so code walking the tree has to handle null as well as an empty list.
     */
    private List<AddressBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<AddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }

}
