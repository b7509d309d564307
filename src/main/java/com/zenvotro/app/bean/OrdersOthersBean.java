/*
 * Holds one order summary entirely as strings, including the state and the ids, with plain
 * accessors. Nothing is parsed or checked.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OrdersOthersBean {
    /**
     * order_state is text, so checks need string equality such as "1".equals(getOrder_state()),
     * because == compares references.
     */
    private String order_state;
    private String complete_time2;
    private String project_name;
    private String car_type;
    private String master_price;
    private String remark3;
    /**
     * orders_id and single_id are separate ids kept side by side, and neither is derived from the
     * other.
     */
    private String orders_id;
    private String single_id;

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getComplete_time2() {
        return complete_time2;
    }

    public void setComplete_time2(String complete_time2) {
        this.complete_time2 = complete_time2;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getMaster_price() {
        return master_price;
    }

    public void setMaster_price(String master_price) {
        this.master_price = master_price;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public String getSingle_id() {
        return single_id;
    }

    public void setSingle_id(String single_id) {
        this.single_id = single_id;
    }
}
