/*
 * Describes one category of a product library: its name, a select flag and a CategoryListBean
 * holding three product lists. ShelvesBean carries the product fields. PutOnSaleBean extends it
 * with belong_project, and OffTheShelfBean extends it with nothing, so all three lists share one
 * set of getters. Each list and the category_list object stay null until set, and nothing here
 * moves a product between lists.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A category of the shop's product library with its products on sale, not listed and taken off the shelf.
 */
public class ProductLibraryBean {
    private String category_name;
    /**
     * Only a stored flag; no method here changes it or clears it on other categories.
     */
    private boolean select;
    /**
     * A single object rather than a list, grouping the three product lists of this category.
     */
    private CategoryListBean category_list;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CategoryListBean getCategory_list() {
        return category_list;
    }

    public void setCategory_list(CategoryListBean category_list) {
        this.category_list = category_list;
    }

    public static class CategoryListBean {
        /**
         * Typed to PutOnSaleBean, the only one of the three element types that has belong_project.
         */
        private List<PutOnSaleBean> put_on_sale;
        /**
         * The elements are plain ShelvesBean, so entries in this list carry no belong_project.
         */
        private List<ShelvesBean> shelves;
        /**
         * OffTheShelfBean adds no fields, so these elements hold exactly the ShelvesBean data,
         * though they are a distinct type from the entries in shelves.
         */
        private List<OffTheShelfBean> off_the_shelf;

        public List<PutOnSaleBean> getPut_on_sale() {
            return put_on_sale;
        }

        public void setPut_on_sale(List<PutOnSaleBean> put_on_sale) {
            this.put_on_sale = put_on_sale;
        }

        public List<ShelvesBean> getShelves() {
            return shelves;
        }

        public void setShelves(List<ShelvesBean> shelves) {
            this.shelves = shelves;
        }

        public List<OffTheShelfBean> getOff_the_shelf() {
            return off_the_shelf;
        }

        public void setOff_the_shelf(List<OffTheShelfBean> off_the_shelf) {
            this.off_the_shelf = off_the_shelf;
        }

        /** A shelved product, with the project it belongs to. */
        public static class PutOnSaleBean extends ShelvesBean {
            /**
             * Inherits every ShelvesBean field and getter; this is the only field it adds.
             */
            private String belong_project;

            public String getBelong_project() {
                return belong_project;
            }

            public void setBelong_project(String belong_project) {
                this.belong_project = belong_project;
            }
        }

        /**
         * Base product shape: an int id, strings for name, brand, images, model number and spec
         * price, and three int fields whose values this class does not constrain.
         */
        public static class ShelvesBean {
            private int product_id;
            private String name;
            private String brand_name;
            private String images;
            private String model_no;
            /**
             * The price is kept as a String, so callers must parse it before doing any arithmetic.
             */
            private String spec_price;
            private int inspector_sput;
            private int master_sput;
            /**
             * An int rather than a boolean; a product that was never set reads 0.
             */
            private int is_recommend;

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

            public String getModel_no() {
                return model_no;
            }

            public void setModel_no(String model_no) {
                this.model_no = model_no;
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

            public int getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

        }

        /** The same fields as a shelved product. */
        public static class OffTheShelfBean extends ShelvesBean {
        }

    }

}
