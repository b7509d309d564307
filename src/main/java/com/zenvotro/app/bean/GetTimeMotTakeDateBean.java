/*
 * Holds one record with its week entries: an int id, a user id, a remark, an int add time and a
 * list of WeekTimeBean, each pairing a week text with a list of time strings. Lists are stored and
 * returned by reference, and every list or text field is null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetTimeMotTakeDateBean {

    private int mot_id;
    private String user_id;
    private String mot_remark;
    /**
     * This is an int, unlike the long time fields elsewhere in this package, so its largest value
     * is 2,147,483,647.
     */
    private int mot_add_time;
    private List<WeekTimeBean> mot_take_date;

    public int getMot_id() {
        return mot_id;
    }

    public void setMot_id(int mot_id) {
        this.mot_id = mot_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMot_remark() {
        return mot_remark;
    }

    public void setMot_remark(String mot_remark) {
        this.mot_remark = mot_remark;
    }

    public int getMot_add_time() {
        return mot_add_time;
    }

    public void setMot_add_time(int mot_add_time) {
        this.mot_add_time = mot_add_time;
    }

    public List<WeekTimeBean> getMot_take_date() {
        return mot_take_date;
    }

    public void setMot_take_date(List<WeekTimeBean> mot_take_date) {
        this.mot_take_date = mot_take_date;
    }

    /**
     * One week entry. Nothing checks that week values are unique across entries or that timelist
     * is non-empty.
     */
    public static class WeekTimeBean {

        private String week;
        private List<String> timelist;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public List<String> getTimelist() {
            return timelist;
        }

        public void setTimelist(List<String> timelist) {
            this.timelist = timelist;
        }
    }
}
