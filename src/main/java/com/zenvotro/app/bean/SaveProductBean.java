/*
 * Carries one product's data as flat values with a getter and setter per field and no other logic.
 * Nothing is checked on set: a null String or any int is stored as given, and an int never set
 * reads 0, which looks the same as an explicit 0. The images value is a single String, not a list.
 */
package com.zenvotro.app.bean;

public class SaveProductBean {
    private String name; /* 产品名称 */
    private String description;/* 描述 */
    private String images;/* 图片 */
    private String model_no;/* 产品型号 */
    private String spec_unit;/* 计量单位 */
    private int spec_num;/* 库存量 */
    /**
     * Held as a String, unlike the int spec_num above, so a price such as "12.50" keeps its text
     * form; any arithmetic on it must parse it first and handle text that is not a number.
     */
    private String spec_price;/* 市场单价 */
    /**
     * This id is a String while brand_id and category_id are ints, so the three ids are passed and
     * compared in different forms.
     */
    private String qc_type_id;/* 质检类型 */
    private String qc_type_name;/* 质检类型 */
    /**
     * Zero is both the default and a storable value, so a brand never set and a brand id of 0
     * cannot be told apart; category_id behaves the same way.
     */
    private int brand_id;/* 品牌ID */
    private String brand_name;/* 品牌名称 */
    private int category_id;/* 分类 */
    private String category_name;/* 分类名称 */
    /**
     * A plain int with no bound; negative values are stored unchanged, and the same holds for
     * inspector_sput.
     */
    private int master_sput;/* 谷度扶持 */
    private int inspector_sput;/* 质检扶持 */
    private String inspector_sput_note;/* 质检备注 */
    /**
     * An int rather than a boolean, so nothing here limits it to 0 and 1; callers decide which
     * values count as recommended.
     */
    private int is_recommend;/* 是否推荐 */
    /**
     * Defaults to 0 until setProduct_id is called, so a bean never given an id reads as product 0.
     */
    private int product_id;
    private String product_features;
    /**
     * Stored apart from name; neither is derived from the other, so setting one leaves the other
     * as it was.
     */
    private String full_name;


    public String getProduct_features() {
        return product_features;
    }

    public void setProduct_features(String product_features) {
        this.product_features = product_features;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getModel_no() {
        return model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public String getSpec_unit() {
        return spec_unit;
    }

    public void setSpec_unit(String spec_unit) {
        this.spec_unit = spec_unit;
    }

    public int getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(int spec_num) {
        this.spec_num = spec_num;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public String getQc_type_id() {
        return qc_type_id;
    }

    public void setQc_type_id(String qc_type_id) {
        this.qc_type_id = qc_type_id;
    }

    public String getQc_type_name() {
        return qc_type_name;
    }

    public void setQc_type_name(String qc_type_name) {
        this.qc_type_name = qc_type_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getMaster_sput() {
        return master_sput;
    }

    public void setMaster_sput(int master_sput) {
        this.master_sput = master_sput;
    }

    public int getInspector_sput() {
        return inspector_sput;
    }

    public void setInspector_sput(int inspector_sput) {
        this.inspector_sput = inspector_sput;
    }

    public String getInspector_sput_note() {
        return inspector_sput_note;
    }

    public void setInspector_sput_note(String inspector_sput_note) {
        this.inspector_sput_note = inspector_sput_note;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
