/*
 * Holds one entry of a coupon list: ids, title, a double money amount, a nested ladder discount
 * table, start and end times, and classify and explain text. It also has two UI flags, isSelect
 * and isExpand, which the bean only stores.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListBean {

    private int ru_id;
    private String y_activity_id;
    private String r_title;
    /**
     * Money is a double here, so an amount such as 0.1 is a binary approximation, and sums may
     * need rounding before display.
     */
    private double r_money;
    /**
     * Each inner list is one row of String values. The nesting is stored and returned by
     * reference, and no row length or numeric format is checked.
     */
    private List<List<String>> r_ladder_discount_amount;
    private int r_start_time;
    private int r_end_time;
    private String r_classify;
    private String r_explain;

    /**
     * Both flags default to false and no data setter resets them. The accessors are
     * isSelect/setSelect and isExpand/setExpand.
     */
    private boolean isSelect;//选中优惠卷
    private boolean isExpand;//展开

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getRu_id() {
        return ru_id;
    }

    public void setRu_id(int ru_id) {
        this.ru_id = ru_id;
    }


    public String getY_activity_id() {
        return y_activity_id;
    }

    public void setY_activity_id(String y_activity_id) {
        this.y_activity_id = y_activity_id;
    }

    public String getR_classify() {
        return r_classify;
    }

    public void setR_classify(String r_classify) {
        this.r_classify = r_classify;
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

    public String getR_explain() {
        return r_explain;
    }

    public void setR_explain(String r_explain) {
        this.r_explain = r_explain;
    }

    public String getR_title() {
        return r_title;
    }

    public void setR_title(String r_title) {
        this.r_title = r_title;
    }

    public double getR_money() {
        return r_money;
    }

    public void setR_money(double r_money) {
        this.r_money = r_money;
    }

    public List<List<String>> getR_ladder_discount_amount() {
        return r_ladder_discount_amount;
    }

    public void setR_ladder_discount_amount(List<List<String>> r_ladder_discount_amount) {
        this.r_ladder_discount_amount = r_ladder_discount_amount;
    }


}
