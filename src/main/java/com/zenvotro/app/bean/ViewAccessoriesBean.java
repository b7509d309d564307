/*
 * Holds a part description, a refernum string and a list of partnum strings; the list is stored
 * and returned by reference and stays null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class ViewAccessoriesBean {
    private String description;
    private String refernum;
    private List<String> partnum;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRefernum() {
        return refernum;
    }

    public void setRefernum(String refernum) {
        this.refernum = refernum;
    }

    public List<String> getPartnum() {
        return partnum;
    }

    public void setPartnum(List<String> partnum) {
        this.partnum = partnum;
    }
}
