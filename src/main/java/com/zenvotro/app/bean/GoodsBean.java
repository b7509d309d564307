/*
 * Serializable holder for a large set of values grouped by name prefix (mc_, go_, and a few
 * without one), each behind a getter and setter that stores or returns the value unchanged. Fields
 * and accessors are interleaved, and some fields are declared after their accessors, which Java
 * allows. No serialVersionUID is declared, so the default one is computed from the class
 * structure; adding, removing or retyping a field changes it, and previously serialized instances
 * then fail to deserialize.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {
    /**
     * The long and int fields default to 0 and the double fields to 0.0 when never set, so a zero
     * cannot be told apart from a missing value.
     */
    private long id;
    /**
     * Ins_fee and Model_number start with capitals; their setters assign them without this because
     * the parameters are lower-cased, so there is no shadowing.
     */
    private double Ins_fee;
    private int Model_number;

    public void setIns_fee(double ins_fee) {
        Ins_fee = ins_fee;
    }

    public void setModel_number(int model_number) {
        Model_number = model_number;
    }

    public double getIns_fee() {
        return Ins_fee;
    }

    public int getModel_number() {
        return Model_number;
    }

    private String mc_car_type;
    private String mc_product_title;
    /**
     * retail_price is a String while price is a double, so the two are read and compared
     * differently; an unset retail_price is null, an unset price is 0.0.
     */
    private String retail_price;
    private double price;
    private long sales_volume;
    private long sku_id;

    public void setSecStr(List<String> secStr) {
        this.secStr = secStr;
    }

    public List<String> getSecStr() {
        return secStr;
    }

    /**
     * setSecStr stores the given list reference and getSecStr returns it, so changes through
     * either side show up in the bean.
     */
    private List<String> secStr;

    public void setGo_photo(String go_photo) {
        this.go_photo = go_photo;
    }

    public String getGo_photo() {
        return go_photo;
    }

    public void setMc_project_id(long mc_project_id) {
        this.mc_project_id = mc_project_id;
    }

    public void setMc_project_parent_id(long mc_project_parent_id) {
        this.mc_project_parent_id = mc_project_parent_id;
    }

    public long getMc_project_id() {
        return mc_project_id;
    }

    public long getMc_project_parent_id() {
        return mc_project_parent_id;
    }

    public String getMc_product_detail() {
        return mc_product_detail;
    }

    public void setMc_product_detail(String mc_product_detail) {
        this.mc_product_detail = mc_product_detail;
    }


    /**
     * Among the go_ fields only go_id is numeric; go_price, go_add_time, go_complete_time and the
     * rest are Strings, so any numeric or date handling is left to callers.
     */
    private long go_id;
    private String go_name;
    private String go_price;
    private String go_phone;
    private String go_connect_id;
    private String go_goods_sku;
    private String go_goods_name;
    private String go_car_type;
    private String go_user_id;
    private String go_add_time;
    private String go_photo;
    private String go_status;
    private String go_complete_time;
    private String mc_product_detail;

    /**
     * Each *_name String sits beside a matching long id declared below; setting one never updates
     * the other, so callers keep each id and name pair in step themselves.
     */
    private String mc_project_id_name;
    private String mc_project_last_id_name;
    private String mc_project_parent_id_name;

    private long mc_project_id;
    private long mc_project_parent_id;
    private long mc_project_last_id;

    public List<PhotoBean> getPhoto_d() {
        return photo_d;
    }

    /**
     * The lists and their PhotoBean elements are serialized along with the bean, so their runtime
     * types must also be serializable or writeObject throws NotSerializableException.
     */
    private List<PhotoBean> photo_d;

    public List<PhotoBean> getVideo_d() {
        return video_d;
    }

    /**
     * Same element type as photo_d, but kept as a separate list with its own accessors; nothing
     * links the two.
     */
    private List<PhotoBean> video_d;


    public void setPhoto_d(List<PhotoBean> photo_d) {
        this.photo_d = photo_d;
    }

    public void setVideo_d(List<PhotoBean> video_d) {
        this.video_d = video_d;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMc_car_type(String mc_car_type) {
        this.mc_car_type = mc_car_type;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMc_product_title(String mc_product_title) {
        this.mc_product_title = mc_product_title;
    }

    public void setMc_project_last_id(long mc_project_last_id) {
        this.mc_project_last_id = mc_project_last_id;
    }

    public void setMc_putaway(int mc_putaway) {
        this.mc_putaway = mc_putaway;
    }

    /**
     * mc_putaway is an int defaulting to 0, declared after its setter, which Java permits.
     */
    private int mc_putaway;

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSales_volume(long sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setSku_id(long sku_id) {
        this.sku_id = sku_id;
    }

    public void setGo_goods_name(String go_goods_name) {
        this.go_goods_name = go_goods_name;
    }

    public void setMc_project_id_name(String mc_project_id_name) {
        this.mc_project_id_name = mc_project_id_name;
    }

    public void setMc_project_last_id_name(String mc_project_last_id_name) {
        this.mc_project_last_id_name = mc_project_last_id_name;
    }

    public void setMc_project_parent_id_name(String mc_project_parent_id_name) {
        this.mc_project_parent_id_name = mc_project_parent_id_name;
    }

    public String getMc_project_id_name() {
        return mc_project_id_name;
    }

    public String getMc_project_last_id_name() {
        return mc_project_last_id_name;
    }

    public String getMc_project_parent_id_name() {
        return mc_project_parent_id_name;
    }

    public long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public int getMc_putaway() {
        return mc_putaway;
    }

    public long getMc_project_last_id() {
        return mc_project_last_id;
    }


    public long getSales_volume() {
        return sales_volume;
    }

    public long getSku_id() {
        return sku_id;
    }

    public String getMc_car_type() {
        return mc_car_type;
    }

    public String getMc_product_title() {
        return mc_product_title;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setGo_add_time(String go_add_time) {
        this.go_add_time = go_add_time;
    }

    public void setGo_car_type(String go_car_type) {
        this.go_car_type = go_car_type;
    }

    public void setGo_complete_time(String go_complete_time) {
        this.go_complete_time = go_complete_time;
    }

    public void setGo_connect_id(String go_connect_id) {
        this.go_connect_id = go_connect_id;
    }

    public void setGo_goods_sku(String go_goods_sku) {
        this.go_goods_sku = go_goods_sku;
    }

    public void setGo_id(long go_id) {
        this.go_id = go_id;
    }

    public void setGo_name(String go_name) {
        this.go_name = go_name;
    }

    public void setGo_phone(String go_phone) {
        this.go_phone = go_phone;
    }

    public void setGo_price(String go_price) {
        this.go_price = go_price;
    }

    public void setGo_status(String go_status) {
        this.go_status = go_status;
    }

    public void setGo_user_id(String go_user_id) {
        this.go_user_id = go_user_id;
    }

    public long getGo_id() {
        return go_id;
    }

    public String getGo_add_time() {
        return go_add_time;
    }

    public String getGo_car_type() {
        return go_car_type;
    }

    public String getGo_connect_id() {
        return go_connect_id;
    }

    public String getGo_complete_time() {
        return go_complete_time;
    }

    public String getGo_goods_name() {
        return go_goods_name;
    }

    public String getGo_goods_sku() {
        return go_goods_sku;
    }

    public String getGo_name() {
        return go_name;
    }

    public String getGo_phone() {
        return go_phone;
    }

    public String getGo_price() {
        return go_price;
    }

    public String getGo_status() {
        return go_status;
    }

    public String getGo_user_id() {
        return go_user_id;
    }
}
