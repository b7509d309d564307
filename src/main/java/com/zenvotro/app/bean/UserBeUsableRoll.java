/*
 * Holds one usable coupon: an int id, a title, a money amount and start and end times as strings,
 * its amount tiers, and a select flag kept beside the server fields. select starts false and
 * changes only through setSelect.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 可使用的优惠券 (appv6/userRoll/getUserBeUsableRoll)
 */
public class UserBeUsableRoll {

    private int id;
    private String title;
    /**
     * money, startTime and endTime are unparsed text, so any date check or amount arithmetic must
     * convert them first.
     */
    private String money;
    private String startTime;
    private String endTime;
    /**
     * Amount tiers; each tier is [min, max], and a max of 0 means no limit.
     */
    private List<List<Float>> ladderDiscountAmount;
    /**
     * View state only: the coupon picked in the list.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The inner lists hold boxed Float values, so an element may be null and unboxing it to float
     * throws a NullPointerException.
     */
    public List<List<Float>> getLadderDiscountAmount() {
        return ladderDiscountAmount;
    }

    public void setLadderDiscountAmount(List<List<Float>> ladderDiscountAmount) {
        this.ladderDiscountAmount = ladderDiscountAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
