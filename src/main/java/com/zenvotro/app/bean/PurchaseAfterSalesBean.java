/*
 * Carries one product's name, brand name, picture string and a list of unid strings, each read and
 * written through a getter and setter with no checks.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class PurchaseAfterSalesBean {

    private String productName;
    private String brandName;
    private String pic;
    /**
     * Null until setUnids runs; the getter returns the stored list itself, so edits through it
     * change this bean.
     */
    private List<String> unids;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<String> getUnids() {
        return unids;
    }

    public void setUnids(List<String> unids) {
        this.unids = unids;
    }
}
