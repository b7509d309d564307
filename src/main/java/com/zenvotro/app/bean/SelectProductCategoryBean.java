/*
 * Holds one category, with an int id, a name and a select flag, and its brands as a list of
 * BrandsBean that carry the same three fields. Category and brand selection are separate flags, so
 * choosing a brand does not mark its category.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A product category with its brands (ProductSelectBrandDialog).
 */
public class SelectProductCategoryBean {
    private int id;
    private String name;
    private boolean select;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it are seen by
     * every holder of this bean.
     */
    private List<BrandsBean> brands;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public static class BrandsBean {
        private int id;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

}
