/*
 * Holds one order detail record as string fields, plus a list of WorkingPlanBean entries, each a
 * title, an image string and a photo id. Every field is a String, including numeric-looking ones
 * such as master_price, so callers must parse before any arithmetic. The list is stored and
 * returned by reference and is null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OrdersDetailAfterSaledBean {
    private String phone;
    /**
     * complete_time2 is kept as the text received and is not parsed here. Sorting by it therefore
     * compares strings, where "10" sorts before "2".
     */
    private String complete_time2;
    private String project_name;
    private String cat_msg;
    private String master_price;
    private String classify;
    private String driver_name;
    /**
     * remark and remark3 are separate strings, and setting one leaves the other unchanged.
     */
    private String remark;
    private String remark3;
    private List<WorkingPlanBean> working_plan;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getComplete_time2() {
        return complete_time2;
    }

    public void setComplete_time2(String complete_time2) {
        this.complete_time2 = complete_time2;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCat_msg() {
        return cat_msg;
    }

    public void setCat_msg(String cat_msg) {
        this.cat_msg = cat_msg;
    }

    public String getMaster_price() {
        return master_price;
    }

    public void setMaster_price(String master_price) {
        this.master_price = master_price;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public List<WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setWorking_plan(List<WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    /**
     * One plan entry. photo_id is a string, so ids such as "007" keep their leading zeros.
     */
    public static class WorkingPlanBean {
        private String title;
        private String img;
        private String photo_id;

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
    }
}
