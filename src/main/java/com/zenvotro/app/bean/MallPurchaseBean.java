/*
 * Records one mall purchase: product fields, order and pay times, amount, state flags, freight and
 * courier details, each stored and returned with no checks or derived values.
 */
package com.zenvotro.app.bean;

public class MallPurchaseBean {
    private String product_name;
    private String product_brand;
    private String product_number;
    private String orders_no;
    /**
     * pay_time and order_time are Strings, unlike the long times in IllegalOrderBean, so sorting
     * by them follows text order.
     */
    private String pay_time;
    /**
     * amount is a float, the only floating value here, so it holds about seven significant digits;
     * 12345.67f is stored as 12345.669921875 and shows as 12345.67 only after rounding to two
     * places.
     */
    private float amount;
    /**
     * state, first_brand_pay and freight_state are ints that read 0 until set, so 0 is also what
     * an unfilled record reports.
     */
    private int state;
    private int first_brand_pay;
    /**
     * freight is a String while freight_state is an int, so a freight amount must be parsed before
     * it can be added to amount.
     */
    private String freight;
    private int freight_state;
    private String take_delivery_goods;
    private String courier_company;
    private String courier_cumber;
    private String order_time;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_brand() {
        return product_brand;
    }

    public void setProduct_brand(String product_brand) {
        this.product_brand = product_brand;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getOrders_no() {
        return orders_no;
    }

    public void setOrders_no(String orders_no) {
        this.orders_no = orders_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFirst_brand_pay() {
        return first_brand_pay;
    }

    public void setFirst_brand_pay(int first_brand_pay) {
        this.first_brand_pay = first_brand_pay;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getFreight_state() {
        return freight_state;
    }

    public void setFreight_state(int freight_state) {
        this.freight_state = freight_state;
    }

    public String getTake_delivery_goods() {
        return take_delivery_goods;
    }

    public void setTake_delivery_goods(String take_delivery_goods) {
        this.take_delivery_goods = take_delivery_goods;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public void setCourier_company(String courier_company) {
        this.courier_company = courier_company;
    }

    public String getCourier_cumber() {
        return courier_cumber;
    }

    public void setCourier_cumber(String courier_cumber) {
        this.courier_cumber = courier_cumber;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
