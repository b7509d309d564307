/*
 * Holds one int with a getter and setter; a new instance reads 0 until set.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（接单状态：1 正常，0 暂停，其他 以后不接单）
 */
public class SetOrderTimeBean {
    private int start_take_order;

    public int getStart_take_order() {
        return start_take_order;
    }

    public void setStart_take_order(int start_take_order) {
        this.start_take_order = start_take_order;
    }

}
