/*
 * Holds a category and a brand, each as an int id with its display name, plus a free-text
 * customizeName. Getters and setters pass values straight through, so matching an id to its name
 * depends on the caller setting both together.
 */
package com.zenvotro.app.bean;

/**
 * Category and brand picked in ProductSelectBrandDialog for a new product.
 */
public class ProductBrandOrCategoryBean {
    private int categoryID;
    private String categoryName;
    private int brandId;
    private String brandName;
    /**
     * Stored apart from brandName and not linked to it here; nothing in this class picks one over
     * the other.
     */
    private String customizeName;

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

}
