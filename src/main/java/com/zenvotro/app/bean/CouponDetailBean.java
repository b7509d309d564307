/*
 * Holds the details of one coupon record: two ids, title, money, can-full and can-use values,
 * start, end and add times, classify, explain, the linked order id, object, distributing type and
 * aging. Money and times are ints, so amounts carry no fractional part here, unlike CouponListBean
 * where r_money is a double. It has plain accessors only.
 */
package com.zenvotro.app.bean;

public class CouponDetailBean {

    private int ru_id;
    private int r_id;
    private String r_title;
    private int r_money;
    /**
     * r_can_full and r_can_use are plain ints that default to 0, and the bean never compares them
     * with r_money.
     */
    private int r_can_full;
    /**
     * r_start_time and r_end_time are not checked against each other, so an end earlier than the
     * start is stored as given.
     */
    private int r_start_time;
    private int r_end_time;
    private int r_can_use;
    private String r_classify;
    private String r_explain;
    private String order_id;
    private int ru_add_time;
    private String r_object;
    /**
     * The setter can assign without this. because its parameter, distributing_type, differs in
     * case from the field Distributing_type.
     */
    private String Distributing_type;
    private String aging;


    public int getRu_id() {
        return ru_id;
    }

    public void setRu_id(int ru_id) {
        this.ru_id = ru_id;
    }

    public int getR_id() {
        return r_id;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public String getR_title() {
        return r_title;
    }

    public void setR_title(String r_title) {
        this.r_title = r_title;
    }

    public int getR_money() {
        return r_money;
    }

    public void setR_money(int r_money) {
        this.r_money = r_money;
    }

    public int getR_can_full() {
        return r_can_full;
    }

    public void setR_can_full(int r_can_full) {
        this.r_can_full = r_can_full;
    }

    public int getR_start_time() {
        return r_start_time;
    }

    public void setR_start_time(int r_start_time) {
        this.r_start_time = r_start_time;
    }

    public int getR_end_time() {
        return r_end_time;
    }

    public void setR_end_time(int r_end_time) {
        this.r_end_time = r_end_time;
    }

    public int getR_can_use() {
        return r_can_use;
    }

    public void setR_can_use(int r_can_use) {
        this.r_can_use = r_can_use;
    }

    public String getR_classify() {
        return r_classify;
    }

    public void setR_classify(String r_classify) {
        this.r_classify = r_classify;
    }

    public String getR_explain() {
        return r_explain;
    }

    public void setR_explain(String r_explain) {
        this.r_explain = r_explain;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getRu_add_time() {
        return ru_add_time;
    }

    public void setRu_add_time(int ru_add_time) {
        this.ru_add_time = ru_add_time;
    }

    public String getR_object() {
        return r_object;
    }

    public void setR_object(String r_object) {
        this.r_object = r_object;
    }

    public String getDistributing_type() {
        return Distributing_type;
    }

    public void setDistributing_type(String distributing_type) {
        Distributing_type = distributing_type;
    }

    public String getAging() {
        return aging;
    }

    public void setAging(String aging) {
        this.aging = aging;
    }
}
