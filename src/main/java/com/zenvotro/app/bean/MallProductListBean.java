/*
 * Holds one row of a product list: identifiers, display text, prices as strings and several int
 * codes, with plain getters and setters and no logic.
 */
package com.zenvotro.app.bean;

public class MallProductListBean {

    private int product_id;
    private String name;
    private String model_name;
    private String pic;
    /**
     * Prices are kept as text, so "99.00" keeps its two decimals, but arithmetic needs parsing
     * first.
     */
    private String price;
    private String retail_price;
    private String brand_name;
    /**
     * quantity, product_state and first_brand_pay are ints that read 0 when never set.
     */
    private int quantity;
    private int product_state;
    private int first_brand_pay;
    /**
     * select is a boolean, false by default, that setSelect changes without touching any other
     * field. Its getter uses the is prefix, so it is read with isSelect.
     */
    private boolean select;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProduct_state() {
        return product_state;
    }

    public void setProduct_state(int product_state) {
        this.product_state = product_state;
    }

    public int getFirst_brand_pay() {
        return first_brand_pay;
    }

    public void setFirst_brand_pay(int first_brand_pay) {
        this.first_brand_pay = first_brand_pay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
