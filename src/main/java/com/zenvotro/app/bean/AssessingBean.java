/*
 * Wraps a list of OrderBean in a field named message; the list is null until setMessage is called.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class AssessingBean {
    private List<OrderBean> message;

    public List<OrderBean> getMessage() {
        return message;
    }

    public void setMessage(List<OrderBean> message) {
        this.message = message;
    }
}
