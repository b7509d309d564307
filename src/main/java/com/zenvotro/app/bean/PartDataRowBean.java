/*
 * Serializable row describing one part, with text fields for description, type, price, remark, qty
 * and the two reference values, two int fields and two string lists.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and rows serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class PartDataRowBean implements Serializable {
    private String description;
    private String type;
    /**
     * price and qty are strings, so numeric use needs parsing by the caller, and a non-numeric
     * value fails only at that point.
     */
    private String price;
    private String remark;
    /**
     * disabled and sort are plain ints defaulting to 0; nothing here limits their range or orders
     * rows by sort.
     */
    private int disabled;
    private int sort;
    private List<String> extened;
    private List<String> partnum;
    private String referidx;
    private String qty;
    private String refernum;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setExtened(List<String> extened) {
        this.extened = extened;
    }

    public void setPartnum(List<String> partnum) {
        this.partnum = partnum;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setReferidx(String referidx) {
        this.referidx = referidx;
    }

    public void setRefernum(String refernum) {
        this.refernum = refernum;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getDisabled() {
        return disabled;
    }

    public int getSort() {
        return sort;
    }

    public List<String> getExtened() {
        return extened;
    }

    public List<String> getPartnum() {
        return partnum;
    }

    public String getPrice() {
        return price;
    }

    public String getReferidx() {
        return referidx;
    }

    public String getQty() {
        return qty;
    }

    public String getRefernum() {
        return refernum;
    }
}
