/*
 * Data holder with a string, an integer count and one nested NotTakeBean record, with no logic
 * beyond getters and setters.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class TakeOrderHomeBean {

    private String o2o;
    private int take_orders;
    private NotTakeBean not_take;

    public String getO2o() {
        return o2o;
    }

    public void setO2o(String o2o) {
        this.o2o = o2o;
    }

    public int getTake_orders() {
        return take_orders;
    }

    public void setTake_orders(int take_orders) {
        this.take_orders = take_orders;
    }

    public NotTakeBean getNot_take() {
        return not_take;
    }

    public void setNot_take(NotTakeBean not_take) {
        this.not_take = not_take;
    }

    /**
     * Nested record with an id, a remark, an add-time string and a list of date strings. It is
     * static, so it can be created without an outer instance.
     */
    public static class NotTakeBean {

        private int mot_id;
        private String mot_remark;
        private String mot_add_time;

        public void setMot_remark(String mot_remark) {
            this.mot_remark = mot_remark;
        }

        public void setMot_add_time(String mot_add_time) {
            this.mot_add_time = mot_add_time;
        }

        public String getMot_remark() {
            return mot_remark;
        }

        public String getMot_add_time() {
            return mot_add_time;
        }

        /**
         * The setter stores the caller's list reference and the getter returns that same list, so
         * changes made on either side are seen by both. The field is null until set.
         */
        private List<String> mot_take_date;

        public int getMot_id() {
            return mot_id;
        }

        public void setMot_id(int mot_id) {
            this.mot_id = mot_id;
        }

        public List<String> getMot_take_date() {
            return mot_take_date;
        }

        public void setMot_take_date(List<String> mot_take_date) {
            this.mot_take_date = mot_take_date;
        }
    }
}
