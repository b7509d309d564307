/*
 * Three public int fields with matching getters and setters, so callers may write them directly or
 * through the setters. Nothing checks their ranges.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

/**
 * 描述：日期实体类（年、月、日）
 */
public class BaseDateEntity implements Serializable {
    public int year;
    public int month;
    public int day;

    public BaseDateEntity() {
    }

    /**
     * Assigns all three values as given, so an impossible date such as month 2, day 30 is
     * accepted.
     */
    public BaseDateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
