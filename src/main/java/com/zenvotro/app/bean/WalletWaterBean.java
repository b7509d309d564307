/*
 * Holds one record's values as mutable fields with getters and setters and no logic between them.
 * Every field is a String that reads null until set, except datetime2, a long that reads 0.
 * Amounts such as change_money and remain_money stay as text, so any summing or comparison must
 * parse them outside this class.
 */
package com.zenvotro.app.bean;

public class WalletWaterBean {
    private String change_money;
    private String classify;
    /**
     * Two time values are kept side by side, datetime as text and datetime2 as a long; setting one
     * never updates the other, so callers must fill each one they rely on.
     */
    private String datetime;
    private String remain_money;
    private String remark;
    private String connect_id;
    /**
     * Independent of state; neither setter touches the other field.
     */
    private String state2;
    /**
     * The accessors keep the trailing underscore, as getOrder_id_ and setOrder_id_, so code
     * mapping by property name must use order_id_.
     */
    private String order_id_;
    private String state;
    private String money_id;
    private long datetime2;
    private String memo;
    private String classify_type;

    public String getClassify_type() {
        return classify_type;
    }

    public void setClassify_type(String classify_type) {
        this.classify_type = classify_type;
    }

    public void setDatetime2(long datetime2) {
        this.datetime2 = datetime2;
    }

    public long getDatetime2() {
        return datetime2;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMoney_id() {
        return money_id;
    }

    public void setMoney_id(String money_id) {
        this.money_id = money_id;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getChange_money() {
        return change_money;
    }

    public void setChange_money(String change_money) {
        this.change_money = change_money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemain_money() {
        return remain_money;
    }

    public void setRemain_money(String remain_money) {
        this.remain_money = remain_money;
    }

    public String getConnect_id() {
        return connect_id;
    }

    public void setConnect_id(String connect_id) {
        this.connect_id = connect_id;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_id_() {
        return order_id_;
    }

    public void setOrder_id_(String order_id_) {
        this.order_id_ = order_id_;
    }
}
