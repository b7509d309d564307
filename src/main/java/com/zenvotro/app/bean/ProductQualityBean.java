/*
 * Holds one quality type as a name, a value string and a select flag, with plain getters and
 * setters.
 */
package com.zenvotro.app.bean;

/**
 * A product quality type (qcTypeList).
 */
public class ProductQualityBean {
    private String name;
    private String value;
    /**
     * Defaults to false; nothing here keeps only one type selected.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
