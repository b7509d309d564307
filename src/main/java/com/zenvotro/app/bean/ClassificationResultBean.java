/*
 * Holds the list of classification items. The list is stored and returned by reference and stays
 * null until setList runs.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ClassificationResultBean {
    private List<ClassificationItemBean> list;

    public void setList(List<ClassificationItemBean> list) {
        this.list = list;
    }

    public List<ClassificationItemBean> getList() {
        return list;
    }
}
