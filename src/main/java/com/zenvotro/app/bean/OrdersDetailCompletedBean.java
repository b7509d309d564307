/*
 * Describes a finished order: a few scalar fields, one ReturnsDetailedBean with money amounts, and
 * a list of WorkingPlanBean steps, both types nested statically here. Callers build the nested
 * objects first and then attach them through setReturns_detailed and setWorking_plan; nothing is
 * derived or checked.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OrdersDetailCompletedBean {

    /**
     * An int, so it can hold at most 2147483647; the class does not interpret it.
     */
    private int complete_time2;
    private String cat_msg;
    private String remark;
    private ReturnsDetailedBean Returns_detailed;
    /**
     * A single String here, whereas OrderDetailBean keeps project_name as an ArrayList of strings.
     */
    private String project_name;
    private List<WorkingPlanBean> working_plan;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getComplete_time2() {
        return complete_time2;
    }

    public void setComplete_time2(int complete_time2) {
        this.complete_time2 = complete_time2;
    }

    public String getCat_msg() {
        return cat_msg;
    }

    public void setCat_msg(String cat_msg) {
        this.cat_msg = cat_msg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ReturnsDetailedBean getReturns_detailed() {
        return Returns_detailed;
    }

    /**
     * The parameter has exactly the field's name, so this. is what makes the assignment reach the
     * field; without it the parameter would just be assigned to itself and the field would stay
     * null.
     */
    public void setReturns_detailed(ReturnsDetailedBean Returns_detailed) {
        this.Returns_detailed = Returns_detailed;
    }

    public List<WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setWorking_plan(List<WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    /**
     * The amounts are doubles, and project_deposit_txt is a separate string that the class never
     * computes from project_deposit, so changing one leaves the other as it was.
     */
    public static class ReturnsDetailedBean {

        private double mounting;
        private double cash_deposit;
        private double voucher;
        private double earnings;
        private double project_deposit;
        private String project_deposit_txt;

        public String getProject_deposit_txt() {
            return project_deposit_txt;
        }

        public void setProject_deposit_txt(String project_deposit_txt) {
            this.project_deposit_txt = project_deposit_txt;
        }

        public double getProject_deposit() {
            return project_deposit;
        }

        public void setProject_deposit(double project_deposit) {
            this.project_deposit = project_deposit;
        }

        public double getMounting() {
            return mounting;
        }

        public void setMounting(double mounting) {
            this.mounting = mounting;
        }

        public double getCash_deposit() {
            return cash_deposit;
        }

        public void setCash_deposit(double cash_deposit) {
            this.cash_deposit = cash_deposit;
        }

        public double getVoucher() {
            return voucher;
        }

        public void setVoucher(double voucher) {
            this.voucher = voucher;
        }

        public double getEarnings() {
            return earnings;
        }

        public void setEarnings(double earnings) {
            this.earnings = earnings;
        }
    }

    /**
     * This is not the same class as OrdersDetailReservedBean.WorkingPlanBean or
     * OrdersReservedBean.WorkingPlanBean; it adds a title, and lists of these types cannot be
     * exchanged.
     */
    public static class WorkingPlanBean {

        private String title;
        private String img;
        private String photo_id;
        /**
         * Held as an int, so values beyond 2147483647 do not fit.
         */
        private int datetime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public int getDatetime() {
            return datetime;
        }

        public void setDatetime(int datetime) {
            this.datetime = datetime;
        }
    }
}
