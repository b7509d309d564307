/*
 * Holds one cell's name, week string and choice flag as plain fields with accessors.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接单时间表的一格（时间段名称、星期英文简写、是否选中）
 */
public class SetTimeRowColumnTotalBean {
    private String name;
    private String weekEng;
    /**
     * Starts false; each cell carries its own flag, so nothing here links cells in a row or
     * column.
     */
    private boolean choice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeekEng() {
        return weekEng;
    }

    public void setWeekEng(String weekEng) {
        this.weekEng = weekEng;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
