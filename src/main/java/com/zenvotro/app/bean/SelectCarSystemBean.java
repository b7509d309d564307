/*
 * Holds brand and series ids and names as strings plus a select flag, each a plain field with a
 * getter and setter.
 */
package com.zenvotro.app.bean;

/**
 * A car series of a brand (getCarSystem).
 */
public class SelectCarSystemBean {
    /**
     * The ids are strings, so compare them with equals, not ==.
     */
    private String amBrandId;
    private String amSeriesId;
    private String amSeriesName;
    private String brand_name;
    /**
     * False until setSelect runs; nothing here clears the flag on other instances, so the caller
     * must enforce any single choice.
     */
    private boolean select;

    public String getAmBrandId() {
        return amBrandId;
    }

    public void setAmBrandId(String amBrandId) {
        this.amBrandId = amBrandId;
    }

    public String getAmSeriesId() {
        return amSeriesId;
    }

    public void setAmSeriesId(String amSeriesId) {
        this.amSeriesId = amSeriesId;
    }

    public String getAmSeriesName() {
        return amSeriesName;
    }

    public void setAmSeriesName(String amSeriesName) {
        this.amSeriesName = amSeriesName;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
