/*
 * Holds one product: an int id, an int video, and strings for name, picture, price, retail price,
 * brand name, brand data, returns and warranty. Every field has one getter and one setter that
 * store values as given, with no checks.
 */
package com.zenvotro.app.bean;

public class MallProductBean {

    private int id;
    private String name;
    private String pic;
    /**
     * Both prices are Strings, so "99.00" keeps its two decimals as text. Nothing here compares
     * price with retail_price or parses either.
     */
    private String price;
    private String retail_price;
    private String brand_name;
    private String brand_data;
    private String returns;
    private String warranty;
    /**
     * video is an int, so it reads 0 until set.
     */
    private int video;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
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

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }
}
