/*
 * Holds one stock row: a product id and descriptive text, an int total, and two money amounts kept
 * as strings, with plain accessors and no logic.
 */
package com.zenvotro.app.bean;

public class MyStockBean {

    /**
     * product_id is a String here, unlike the int product_id in MallProductListBean, so matching
     * the two needs a conversion such as Integer.parseInt. For example, "42" parses to 42.
     */
    private String product_id;
    private String productName;
    private String productBrand;
    private String productModel;
    private int total;
    /**
     * Both money fields are text, so total_out_money "30.00" and cal_out_money "12.50" can be
     * subtracted only after parsing, which gives 17.5.
     */
    private String total_out_money;
    private String cal_out_money;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotal_out_money() {
        return total_out_money;
    }

    public void setTotal_out_money(String total_out_money) {
        this.total_out_money = total_out_money;
    }

    public String getCal_out_money() {
        return cal_out_money;
    }

    public void setCal_out_money(String cal_out_money) {
        this.cal_out_money = cal_out_money;
    }
}
