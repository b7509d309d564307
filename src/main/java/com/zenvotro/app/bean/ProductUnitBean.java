package com.zenvotro.app.bean;

/**
 * A product spec unit (specUnitList).
 */
public class ProductUnitBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
