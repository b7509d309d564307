/*
 * Plain data holder for one order's detail: top-level order fields plus nested holders for returns
 * amounts, an appraisal, working-plan photos and course entries with image or video items. Every
 * member is a private field with a matching getter and setter and no logic, so the bean only
 * stores what it is given. Unset int fields read 0 and unset object and list fields read null.
 */
package com.zenvotro.app.base;

import java.util.List;

public class InstallOrderDetailBean {

    private String state2;
    private String orders_id;
    private String phone;
    private String driver_name;
    /**
     * The field name starts with a capital R while its accessors are getReturns_detailed and
     * setReturns_detailed; the setter assigns without this because the parameter name differs only
     * in the case of its first letter.
     */
    private ReturnsDetailedBean Returns_detailed;
    private String remark;
    private String remark3;
    /**
     * Held as an int, unlike cancel_time which is a String, so the two times need different
     * handling when shown.
     */
    private int start_time;
    private int tais_type_id;
    private String cancel_time;
    private String app_notes;
    private int master_rez_state;
    /**
     * A String, unlike the int master_rez_state, so checks on it use equals rather than ==.
     */
    private String order_state;
    private AppraiseBean appraise;
    /**
     * Lists are stored and returned as the same reference, so a caller that changes a returned
     * list changes this bean; all three lists stay null until set.
     */
    private List<String> project_name;
    private List<WorkingPlanBean> working_plan;
    private List<CourseBean> course;

    public int getMaster_rez_state() {
        return master_rez_state;
    }

    public void setMaster_rez_state(int master_rez_state) {
        this.master_rez_state = master_rez_state;
    }

    public String getApp_notes() {
        return app_notes;
    }

    public void setApp_notes(String app_notes) {
        this.app_notes = app_notes;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getTais_type_id() {
        return tais_type_id;
    }

    public void setTais_type_id(int tais_type_id) {
        this.tais_type_id = tais_type_id;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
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

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public AppraiseBean getAppraise() {
        return appraise;
    }

    public void setAppraise(AppraiseBean appraise) {
        this.appraise = appraise;
    }

    public ReturnsDetailedBean getReturns_detailed() {
        return Returns_detailed;
    }

    public void setReturns_detailed(ReturnsDetailedBean returns_detailed) {
        Returns_detailed = returns_detailed;
    }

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

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * Every amount and label in this holder is a String, so callers must parse amounts before any
     * arithmetic and should expect null for fields never set.
     */
    public static class ReturnsDetailedBean {

        private String taxation;
        private String taxation_txt;
        private String red_packet;
        private String project_deposit;
        private String mounting;
        private String cash_deposit;
        private String red_packet_txt;
        private String project_deposit_txt;
        private String mounting_txt;
        private String cash_deposit_txt;
        private String technical_service_money;
        private String technical_service_money_title;
        private String ohy_money;
        private String technical_service_money_text;
        private String ohy_title;
        private String ohy_text;
        private String penalty;
        private String penalty_txt;
        /**
         * Stored as given; nothing here sums the other amounts into it.
         */
        private String total_revenue;
        private String stock_cash_bonus_money;
        private String stock_cash_bonus_text;
        private String stock_cash_bonus_title;

        public String getStock_cash_bonus_money() {
            return stock_cash_bonus_money;
        }

        public void setStock_cash_bonus_money(String stock_cash_bonus_money) {
            this.stock_cash_bonus_money = stock_cash_bonus_money;
        }

        public String getStock_cash_bonus_text() {
            return stock_cash_bonus_text;
        }

        public void setStock_cash_bonus_text(String stock_cash_bonus_text) {
            this.stock_cash_bonus_text = stock_cash_bonus_text;
        }

        public String getStock_cash_bonus_title() {
            return stock_cash_bonus_title;
        }

        public void setStock_cash_bonus_title(String stock_cash_bonus_title) {
            this.stock_cash_bonus_title = stock_cash_bonus_title;
        }

        public String getTaxation() {
            return taxation;
        }

        public void setTaxation(String taxation) {
            this.taxation = taxation;
        }

        public String getTaxation_txt() {
            return taxation_txt;
        }

        public void setTaxation_txt(String taxation_txt) {
            this.taxation_txt = taxation_txt;
        }

        public String getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(String red_packet) {
            this.red_packet = red_packet;
        }

        public String getProject_deposit() {
            return project_deposit;
        }

        public void setProject_deposit(String project_deposit) {
            this.project_deposit = project_deposit;
        }

        public String getMounting() {
            return mounting;
        }

        public void setMounting(String mounting) {
            this.mounting = mounting;
        }

        public String getCash_deposit() {
            return cash_deposit;
        }

        public void setCash_deposit(String cash_deposit) {
            this.cash_deposit = cash_deposit;
        }

        public String getRed_packet_txt() {
            return red_packet_txt;
        }

        public void setRed_packet_txt(String red_packet_txt) {
            this.red_packet_txt = red_packet_txt;
        }

        public String getProject_deposit_txt() {
            return project_deposit_txt;
        }

        public void setProject_deposit_txt(String project_deposit_txt) {
            this.project_deposit_txt = project_deposit_txt;
        }

        public String getMounting_txt() {
            return mounting_txt;
        }

        public void setMounting_txt(String mounting_txt) {
            this.mounting_txt = mounting_txt;
        }

        public String getCash_deposit_txt() {
            return cash_deposit_txt;
        }

        public void setCash_deposit_txt(String cash_deposit_txt) {
            this.cash_deposit_txt = cash_deposit_txt;
        }

        public String getTechnical_service_money() {
            return technical_service_money;
        }

        public void setTechnical_service_money(String technical_service_money) {
            this.technical_service_money = technical_service_money;
        }

        public String getTechnical_service_money_title() {
            return technical_service_money_title;
        }

        public void setTechnical_service_money_title(String technical_service_money_title) {
            this.technical_service_money_title = technical_service_money_title;
        }

        public String getOhy_money() {
            return ohy_money;
        }

        public void setOhy_money(String ohy_money) {
            this.ohy_money = ohy_money;
        }

        public String getTechnical_service_money_text() {
            return technical_service_money_text;
        }

        public void setTechnical_service_money_text(String technical_service_money_text) {
            this.technical_service_money_text = technical_service_money_text;
        }

        public String getOhy_title() {
            return ohy_title;
        }

        public void setOhy_title(String ohy_title) {
            this.ohy_title = ohy_title;
        }

        public String getOhy_text() {
            return ohy_text;
        }

        public void setOhy_text(String ohy_text) {
            this.ohy_text = ohy_text;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public String getPenalty_txt() {
            return penalty_txt;
        }

        public void setPenalty_txt(String penalty_txt) {
            this.penalty_txt = penalty_txt;
        }

        public String getTotal_revenue() {
            return total_revenue;
        }

        public void setTotal_revenue(String total_revenue) {
            this.total_revenue = total_revenue;
        }
    }

    /**
     * grade is an int and reads 0 when unset, so 0 cannot be told apart from a missing grade.
     */
    public static class AppraiseBean {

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

    /**
     * Pairs a photo_id string with an img string; both stay null until set.
     */
    public static class WorkingPlanBean {

        private String photo_id;
        private String img;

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
    }

    /**
     * Each entry holds l_title and l_text strings and its own list of ImgVideoDataBean items,
     * which stays null until set.
     */
    public static class CourseBean {

        private String l_title;
        private String l_text;
        private List<ImgVideoDataBean> img_video_data;

        public String getL_title() {
            return l_title;
        }

        public void setL_title(String l_title) {
            this.l_title = l_title;
        }

        public String getL_text() {
            return l_text;
        }

        public void setL_text(String l_text) {
            this.l_text = l_text;
        }

        public List<ImgVideoDataBean> getImg_video_data() {
            return img_video_data;
        }

        public void setImg_video_data(List<ImgVideoDataBean> img_video_data) {
            this.img_video_data = img_video_data;
        }

        /**
         * type is a free String; nothing here limits it to particular values, so any check on it
         * is left to the caller.
         */
        public static class ImgVideoDataBean {

            private String url;
            private String type;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
