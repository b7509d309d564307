/*
 * Holds a single String, goods_data_str, which its setter stores and its getter returns unchanged.
 */
package com.zenvotro.app.bean;

public class OrderNowBean {
    private String goods_data_str;

    public String getGoods_data_str() {
        return goods_data_str;
    }

    public void setGoods_data_str(String goods_data_str) {
        this.goods_data_str = goods_data_str;
    }
}
