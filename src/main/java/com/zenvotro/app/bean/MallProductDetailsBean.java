/*
 * Holds one product's detail record as plain fields with getters and setters, plus two nested
 * holders: ImgVideoDataBean for each media entry and EquityBean for a title and content pair.
 * Nothing is computed here. Each getter returns exactly what its setter last stored, and object
 * fields stay null until set. Lists are stored and returned by reference, so a caller that edits
 * the list from getIntroduce_paths or getImg_video_data changes this bean's contents.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class MallProductDetailsBean {

    private int id;
    private String name;
    private String model_name;
    private String brand_name;
    private String brand_data;
    /**
     * The three price fields are text, not numbers, so any comparison or sum needs parsing first.
     * For example, price "12.50" and real_price "10.00" give a difference of 2.5 only after
     * Double.parseDouble is applied to each.
     */
    private String price;
    private String real_price;
    private String retail_price;
    private String returns;
    private String warranty;
    /**
     * first_brand_pay, hoard and state are int codes whose meanings are not defined in this class.
     * An absent value reads as 0, which cannot be told apart from an explicit 0.
     */
    private int first_brand_pay;
    private int hoard;
    private int state;
    /**
     * introduce_paths is null until set, so iterating it without a check throws
     * NullPointerException when no list was stored.
     */
    private List<String> introduce_paths;
    private List<ImgVideoDataBean> img_video_data;
    private EquityBean equity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(String brand_data) {
        this.brand_data = brand_data;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getReturns() {
        return returns;
    }

    public void setReturns(String returns) {
        this.returns = returns;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public int getFirst_brand_pay() {
        return first_brand_pay;
    }

    public void setFirst_brand_pay(int first_brand_pay) {
        this.first_brand_pay = first_brand_pay;
    }

    public int getHoard() {
        return hoard;
    }

    public void setHoard(int hoard) {
        this.hoard = hoard;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getIntroduce_paths() {
        return introduce_paths;
    }

    public void setIntroduce_paths(List<String> introduce_paths) {
        this.introduce_paths = introduce_paths;
    }

    public List<ImgVideoDataBean> getImg_video_data() {
        return img_video_data;
    }

    public void setImg_video_data(List<ImgVideoDataBean> img_video_data) {
        this.img_video_data = img_video_data;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public void setEquity(EquityBean equity) {
        this.equity = equity;
    }

    /**
     * One media entry: type is an int tag that tells entries apart and url is its address text.
     * They default to 0 and null.
     */
    public static class ImgVideoDataBean {

        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A title and content text pair with no behaviour of its own.
     */
    public static class EquityBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
