/*
 * Gathers a set of int settings, a few String values and four lists into one object, with one
 * plain getter and setter per field and no validation. The car_list and classify lists hold the
 * two static nested types; each entry pairs an id and a name with its own int check value.
 * project_data holds HomeStairOneBean items and mot_take_date holds plain strings. Every list
 * stays null until its setter runs, and the getters return the stored list itself.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OrderSettingParametersBean {

    /**
     * Each int field keeps whatever value is set and defaults to 0; the class attaches no meaning
     * to particular values and does not relate one flag to another.
     */
    private int take_orders;
    private int start_car_set;
    private int start_used_car;
    private int start_consulting;
    private String store_hours;
    private int car_can_check;
    private int class_can_check;
    /**
     * car_can_c and car_can_check are two independent fields, as are classify_can_c and
     * class_can_check; writing one of a pair leaves the other unchanged.
     */
    private int car_can_c;
    private int car_check;
    private int classify_check;
    private String video;
    private int classify_can_c;
    private List<HomeStairOneBean> project_data;
    /**
     * The dates are kept as strings, so any ordering or comparison of them is left to the caller.
     */
    private List<String> mot_take_date;
    private List<CarListBean> car_list;
    /**
     * Holds the nested ClassifyBean type, which is distinct from the String classify in
     * OrderDetailBean.
     */
    private List<ClassifyBean> classify;

    public int getTake_orders() {
        return take_orders;
    }

    public void setTake_orders(int take_orders) {
        this.take_orders = take_orders;
    }

    public int getStart_car_set() {
        return start_car_set;
    }

    public void setStart_car_set(int start_car_set) {
        this.start_car_set = start_car_set;
    }

    public int getStart_used_car() {
        return start_used_car;
    }

    public void setStart_used_car(int start_used_car) {
        this.start_used_car = start_used_car;
    }

    public int getStart_consulting() {
        return start_consulting;
    }

    public void setStart_consulting(int start_consulting) {
        this.start_consulting = start_consulting;
    }

    public String getStore_hours() {
        return store_hours;
    }

    public void setStore_hours(String store_hours) {
        this.store_hours = store_hours;
    }

    public int getCar_can_check() {
        return car_can_check;
    }

    public void setCar_can_check(int car_can_check) {
        this.car_can_check = car_can_check;
    }

    public int getClass_can_check() {
        return class_can_check;
    }

    public void setClass_can_check(int class_can_check) {
        this.class_can_check = class_can_check;
    }

    public int getCar_can_c() {
        return car_can_c;
    }

    public void setCar_can_c(int car_can_c) {
        this.car_can_c = car_can_c;
    }

    public int getCar_check() {
        return car_check;
    }

    public void setCar_check(int car_check) {
        this.car_check = car_check;
    }

    public int getClassify_can_c() {
        return classify_can_c;
    }

    public void setClassify_can_c(int classify_can_c) {
        this.classify_can_c = classify_can_c;
    }

    public int getClassify_check() {
        return classify_check;
    }

    public void setClassify_check(int classify_check) {
        this.classify_check = classify_check;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<HomeStairOneBean> getProject_data() {
        return project_data;
    }

    public void setProject_data(List<HomeStairOneBean> project_data) {
        this.project_data = project_data;
    }

    public List<String> getMot_take_date() {
        return mot_take_date;
    }

    public void setMot_take_date(List<String> mot_take_date) {
        this.mot_take_date = mot_take_date;
    }

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public void setCar_list(List<CarListBean> car_list) {
        this.car_list = car_list;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }


    /**
     * Each brand entry carries its own int check, separate from the top-level car_check and
     * car_can_check; changing an entry does not touch those fields.
     */
    public static class CarListBean {
        private int q_id;
        private String q_brand_name;
        private String q_initials;
        private int check;

        public int getQ_id() {
            return q_id;
        }

        public void setQ_id(int q_id) {
            this.q_id = q_id;
        }

        public String getQ_brand_name() {
            return q_brand_name;
        }

        public void setQ_brand_name(String q_brand_name) {
            this.q_brand_name = q_brand_name;
        }

        public String getQ_initials() {
            return q_initials;
        }

        public void setQ_initials(String q_initials) {
            this.q_initials = q_initials;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }

    /**
     * Has the same layout as CarListBean, with an id, a name and an int check, but keyed by ay_id
     * and ay_name. The two nested classes share no type, so a list of one cannot be passed to the
     * other's setter.
     */
    public static class ClassifyBean {
        private int ay_id;
        private String ay_name;
        private int check;

        public int getAy_id() {
            return ay_id;
        }

        public void setAy_id(int ay_id) {
            this.ay_id = ay_id;
        }

        public String getAy_name() {
            return ay_name;
        }

        public void setAy_name(String ay_name) {
            this.ay_name = ay_name;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }
}
