/*
 * Holds one margin summary: amounts already paid and still needed, counts and flags as ints,
 * several display texts and totals as Strings, and a list of goods messages.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class MarginDetailBean {

    /**
     * Already_pay starts with a capital letter, so its setter assigns it without this; it is a
     * String while need_pay is a double, so the two cannot be subtracted without parsing
     * Already_pay first.
     */
    private String Already_pay;
    /**
     * need_pay as a double reads 0.0 when never set, the same as an explicit 0.0.
     */
    private double need_pay;
    private int project_sum;
    private int get_gift;
    private int pay_way;
    private String type_money;
    private String text;
    private String state_text;
    private String input_total;
    private String deprive_total;
    /**
     * can_refund and is_full are ints, not booleans, so callers test them against specific values;
     * each defaults to 0.
     */
    private int can_refund;
    private int is_full;
    /**
     * The setter keeps the caller's list, so goods_msg may be null and reflects later edits made
     * through that reference.
     */
    private List<String> goods_msg;

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDeprive_total() {
        return deprive_total;
    }

    public void setDeprive_total(String deprive_total) {
        this.deprive_total = deprive_total;
    }

    public String getInput_total() {
        return input_total;
    }

    public void setInput_total(String input_total) {
        this.input_total = input_total;
    }

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public int getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(int can_refund) {
        this.can_refund = can_refund;
    }

    public void setGoods_msg(List<String> goods_msg) {
        this.goods_msg = goods_msg;
    }

    public List<String> getGoods_msg() {
        return goods_msg;
    }

    public String getAlready_pay() {
        return Already_pay;
    }

    public void setAlready_pay(String already_pay) {
        Already_pay = already_pay;
    }

    public double getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(double need_pay) {
        this.need_pay = need_pay;
    }

    public int getProject_sum() {
        return project_sum;
    }

    public void setProject_sum(int project_sum) {
        this.project_sum = project_sum;
    }

    public int getGet_gift() {
        return get_gift;
    }

    public void setGet_gift(int get_gift) {
        this.get_gift = get_gift;
    }

    public int getPay_way() {
        return pay_way;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }
}
