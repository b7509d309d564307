/*
 * Holds one home-page reminder item as plain fields with getters and setters; no logic runs here.
 */
package com.zenvotro.app.bean;

public class HomeProjectReminds {
    /**
     * Unset int fields such as id and jump stay 0, so 0 can't tell an unset value from a real
     * zero.
     */
    private int id;
    private String title;
    private String project_name;
    /**
     * Prices, old and current, are strings, so nothing here checks or formats them; any caller
     * doing arithmetic or comparison must parse them and handle null or non-numeric text.
     */
    private String regular_price_old;
    private String high_price_old;
    private String regular_price;
    private String high_price;
    private int jump;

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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRegular_price_old() {
        return regular_price_old;
    }

    public void setRegular_price_old(String regular_price_old) {
        this.regular_price_old = regular_price_old;
    }

    public String getHigh_price_old() {
        return high_price_old;
    }

    public void setHigh_price_old(String high_price_old) {
        this.high_price_old = high_price_old;
    }

    public String getRegular_price() {
        return regular_price;
    }

    public void setRegular_price(String regular_price) {
        this.regular_price = regular_price;
    }

    public String getHigh_price() {
        return high_price;
    }

    public void setHigh_price(String high_price) {
        this.high_price = high_price;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }


}
