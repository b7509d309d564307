/*
 * Describes one order in a master's order list and tells a multi-type list adapter which row type
 * to use. getItemType derives the type from the order_state text. Only when that text matches none
 * of the four known states does it fall back to the itemType field set through setItemType. The
 * nested AppraiseBean holds the rating and WorkingPlanBean holds the uploaded photo records; the
 * rest of the class stores values unchanged.
 */
package com.zenvotro.app.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity so that the BaseQuickAdapter multi-item support can call getItemType
 * for each entry.
 */
public class QueryMasterOrdersBean implements MultiItemEntity {
    private String driver_name;
    private String input;
    private String phone;
    private String remark;
    private String tais_type_name;//服务标签
    private List<String> project_name;//维修项目前3条
    private String orders_id;
    private String goods_id;
    private String car_type;
    private int is_course;//是否有项目教程 0未有 1有
    private int is_read_course;//是否有未看项目教程 0全部已看完 1有未看 2为查询到有项目
    private int master_price;
    /**
     * complete_time2 is a String while start_time is an int, so the two times need different
     * handling when compared.
     */
    private String complete_time2;
    private String app_notes;

    /**
     * Defaults to 0 until set; its codes are not interpreted anywhere in this class.
     */
    private int master_rez_state;

    public int getMaster_rez_state() {
        return master_rez_state;
    }

    public void setMaster_rez_state(int master_rez_state) {
        this.master_rez_state = master_rez_state;
    }

    private String master_remark;

    public String getMaster_remark() {
        return master_remark;
    }

    public void setMaster_remark(String master_remark) {
        this.master_remark = master_remark;
    }

    /**
     * An int, so a value stored here is limited to the signed 32-bit range.
     */
    private int start_time;

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getApp_notes() {
        return app_notes;
    }

    public void setApp_notes(String app_notes) {
        this.app_notes = app_notes;
    }

    public String getTais_type_name() {
        return tais_type_name;
    }

    public void setTais_type_name(String tais_type_name) {
        this.tais_type_name = tais_type_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getComplete_time2() {
        return complete_time2;
    }

    public void setComplete_time2(String complete_time2) {
        this.complete_time2 = complete_time2;
    }

    public AppraiseBean getAppraise() {
        return appraise;
    }

    public void setAppraise(AppraiseBean appraise) {
        this.appraise = appraise;
    }

    /**
     * Null until setAppraise is called, so callers that read grade or content must check it first.
     */
    private AppraiseBean appraise;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public int getMaster_price() {
        return master_price;
    }

    public void setMaster_price(int master_price) {
        this.master_price = master_price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * read_phone and jd_real_phone are separate fields with their own accessors; neither is
     * derived from phone.
     */
    private String read_phone;

    public String getJd_real_phone() {
        return jd_real_phone;
    }

    public void setJd_real_phone(String jd_real_phone) {
        this.jd_real_phone = jd_real_phone;
    }

    private String jd_real_phone;

    public String getRead_phone() {
        return read_phone;
    }

    public void setRead_phone(String read_phone) {
        this.read_phone = read_phone;
    }


    public int getIs_course() {
        return is_course;
    }

    public void setIs_course(int is_course) {
        this.is_course = is_course;
    }

    public int getIs_read_course() {
        return is_read_course;
    }

    public void setIs_read_course(int is_read_course) {
        this.is_read_course = is_read_course;
    }

    private int need_photo;//需要上传照片的数量 进度条数量

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    /**
     * Drives getItemType. It is matched as exact text, so any other spelling, or extra spaces,
     * falls through to the itemType fallback.
     */
    private String order_state;

    public int getNeed_photo() {
        return need_photo;
    }

    public void setNeed_photo(int need_photo) {
        this.need_photo = need_photo;
    }

    public int getMax_photo() {
        return max_photo;
    }

    public void setMax_photo(int max_photo) {
        this.max_photo = max_photo;
    }

    private int max_photo;  //图片上传最大数

    private String classify2;

    public String getClassify2() {
        return classify2;
    }

    public void setClassify2(String classify2) {
        this.classify2 = classify2;
    }

    public int getWorking_plan_count() {
        return working_plan_count;
    }

    public void setWorking_plan_count(int working_plan_count) {
        this.working_plan_count = working_plan_count;
    }

    private int working_plan_count;//需要上传照片的数量  已传了的就减掉

    public List<String> getProject_name() {
        return project_name;
    }

    public void setProject_name(List<String> project_name) {
        this.project_name = project_name;
    }

    public List<WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setWorking_plan(List<WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    /**
     * Null until set; working_plan_count is a separate field and is not recomputed from this
     * list's size.
     */
    private List<WorkingPlanBean> working_plan;

    public static class WorkingPlanBean {
        /**
         * photo_id : 图片id
         * img : 图片文件路径
         * datetime : 上传时间
         */

        private String img;
        private String photo_id;
        /**
         * An int, so the stored value is limited to the signed 32-bit range.
         */
        private int datetime;


        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getDatetime() {
            return datetime;
        }

        public void setDatetime(int datetime) {
            this.datetime = datetime;
        }
    }


    @Override
    public int getItemType() {
        // TextUtils.equals is null-safe, so a null order_state matches no branch and falls through
        // to itemType. For example, an order_state of "已完成" (completed) yields 2, whatever
        // setItemType stored.
        if(TextUtils.equals(order_state,"已预约")){
            return 1;
        }else if(TextUtils.equals(order_state,"已完成")){
            return 2;
        } else if(TextUtils.equals(order_state,"售后")){
            return 3;
        }else if(TextUtils.equals(order_state,"已取消")){
            return 4;
        }
        // Fallback for any other state, including null: the value from setItemType, or 0 if that
        // was never called.
        return itemType;
    }

    /**
     * Only affects orders whose state is not one of the four matched texts; for those four,
     * getItemType ignores this value.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    /**
     * A static nested record for a rating: an int grade and free-text content, both stored
     * unchanged.
     */
    public static class AppraiseBean {

        /**
         * Defaults to 0 until set; no range is enforced.
         */
        private int grade;
        private String content;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
