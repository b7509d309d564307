/*
 * Holds order confirmation values origin_price, total_price, success_order and customer_service,
 * all as Strings. There is no logic, so prices arrive unparsed and any difference between origin
 * and total price has to be computed by the caller after converting both.
 */
package com.zenvotro.app.bean;

public class ConfirmOrderBean {

    private String origin_price;
    private String success_order;
    private String total_price;
    private String customer_service;

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getSuccess_order() {
        return success_order;
    }

    public void setSuccess_order(String success_order) {
        this.success_order = success_order;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }
}
