/*
 * Holds one product as a row of a multi-type list. It carries product_id, brand_name, images,
 * spec_price, the two sput ints, belong_project and a select flag, plus the itemType that the
 * adapter reads through MultiItemEntity to choose a layout. Unlike ProductLibraryBean.ShelvesBean
 * it has no name, model_no or is_recommend field, so a row holds none of those values.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One product row of the product library list; itemType 0 on sale, 1 not listed, 2 off the shelf.
 */
public class ProductLibraryChileBean implements MultiItemEntity {
    private int product_id;
    private String brand_name;
    private String images;
    private String spec_price;
    private int inspector_sput;
    private int master_sput;
    /**
     * Stored for every row whatever its itemType; this class does not tie it to any one type.
     */
    private String belong_project;
    /**
     * Defaults to 0, so a row never given a type reads as the on-sale kind named in the class
     * comment.
     */
    private int itemType;
    /**
     * Only a stored selection flag; this class neither counts nor limits the selected rows.
     */
    private boolean select;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public int getInspector_sput() {
        return inspector_sput;
    }

    public void setInspector_sput(int inspector_sput) {
        this.inspector_sput = inspector_sput;
    }

    public int getMaster_sput() {
        return master_sput;
    }

    public void setMaster_sput(int master_sput) {
        this.master_sput = master_sput;
    }

    public String getBelong_project() {
        return belong_project;
    }

    public void setBelong_project(String belong_project) {
        this.belong_project = belong_project;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
