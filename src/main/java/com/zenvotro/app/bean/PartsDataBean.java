/*
 * Wraps a single VinGroupResultBean under data, which stays null until setData is called.
 */
package com.zenvotro.app.bean;

public class PartsDataBean {

    public void setData(VinGroupResultBean data) {
        this.data = data;
    }

    private VinGroupResultBean data;

    public VinGroupResultBean getData() {
        return data;
    }
}
