/*
 * Holds three top-level int values and a list of DataBean rows, each row carrying its own total,
 * checked_num, ids, names, three icon strings and a selection flag, all through plain getters and
 * setters.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class HomeStairOneBean {

    /**
     * The top-level total and checked_total are separate from each row's total and checked_num;
     * nothing here keeps them in step, so a caller that changes a row's checked_num must update
     * checked_total itself if it relies on it.
     */
    private int total;
    private int is_open_maintain;
    private int checked_total;
    /**
     * data is null until set, so iterating getData() on an unset bean throws NullPointerException.
     */
    private List<DataBean> data;

    public int getIs_open_maintain() {
        return is_open_maintain;
    }

    public void setIs_open_maintain(int is_open_maintain) {
        this.is_open_maintain = is_open_maintain;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getChecked_total() {
        return checked_total;
    }

    public void setChecked_total(int checked_total) {
        this.checked_total = checked_total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so rows are created with new HomeStairOneBean.DataBean() without an
     * enclosing instance.
     */
    public static class DataBean {

        private String details_name;
        private int total;
        private int single_id;
        private int is_maintain;
        private String brief_name;
        private int checked_num;
        /**
         * icon, icon_new and icon_min are independent Strings; none falls back to another when it
         * is null.
         */
        private String icon;
        private String icon_new;
        private String icon_min;
        /**
         * isSelect defaults to false; its accessors are isSelect and setSelect, the boolean
         * pattern that drops the is prefix in the setter.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getSingle_id() {
            return single_id;
        }

        public void setSingle_id(int single_id) {
            this.single_id = single_id;
        }

        public String getBrief_name() {
            return brief_name;
        }

        public void setBrief_name(String brief_name) {
            this.brief_name = brief_name;
        }

        public String getDetails_name() {
            return details_name;
        }

        public void setDetails_name(String details_name) {
            this.details_name = details_name;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIs_maintain() {
            return is_maintain;
        }

        public void setIs_maintain(int is_maintain) {
            this.is_maintain = is_maintain;
        }

        public int getChecked_num() {
            return checked_num;
        }

        public void setChecked_num(int checked_num) {
            this.checked_num = checked_num;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon_new() {
            return icon_new;
        }

        public void setIcon_new(String icon_new) {
            this.icon_new = icon_new;
        }

        public String getIcon_min() {
            return icon_min;
        }

        public void setIcon_min(String icon_min) {
            this.icon_min = icon_min;
        }
    }
}
