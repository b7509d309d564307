/*
 * Holds one order row: order number and amount, a status code and name, a schedule date with start
 * and end times, brand detail, customer nickname, phone and plate, remarks, item names, and int
 * fields for gap_status_code, integrated_nums and return_order plus a logistics id. Every field
 * has a matching getter and setter with no logic, and the snake_case names carry into the
 * accessors. Int fields read 0 and object fields read null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A special (install) order in the order list (appv9/Order/list).
 */
public class WaitServiceBean {
    private String order_no;
    private String order_amount;
    /**
     * status_code and status_name are set independently, so nothing here keeps the code and its
     * text consistent.
     */
    private int status_code;
    private String status_name;
    private String schedule_date;
    /**
     * Date, start and end are three separate strings; combining them into one time is left to the
     * caller, and no order between start and end is checked.
     */
    private String schedule_startime;
    private String schedule_endtime;
    private String brandname_detail;
    private String nickname;
    private String phone;
    private String license_plate;
    private String remarks;
    /**
     * Item names as strings; the list is held by reference and may be null or empty.
     */
    private List<String> items;
    private int gap_status_code;
    private int integrated_nums;
    private String logistics_id;
    /**
     * return_order is an int, so a row never filled reads 0, as do gap_status_code and
     * integrated_nums.
     */
    private int return_order;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_startime() {
        return schedule_startime;
    }

    public void setSchedule_startime(String schedule_startime) {
        this.schedule_startime = schedule_startime;
    }

    public String getSchedule_endtime() {
        return schedule_endtime;
    }

    public void setSchedule_endtime(String schedule_endtime) {
        this.schedule_endtime = schedule_endtime;
    }

    public String getBrandname_detail() {
        return brandname_detail;
    }

    public void setBrandname_detail(String brandname_detail) {
        this.brandname_detail = brandname_detail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public int getGap_status_code() {
        return gap_status_code;
    }

    public void setGap_status_code(int gap_status_code) {
        this.gap_status_code = gap_status_code;
    }

    public int getIntegrated_nums() {
        return integrated_nums;
    }

    public void setIntegrated_nums(int integrated_nums) {
        this.integrated_nums = integrated_nums;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public int getReturn_order() {
        return return_order;
    }

    public void setReturn_order(int return_order) {
        this.return_order = return_order;
    }
}
