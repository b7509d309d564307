/*
 * Groups products under a named category: category_name plus a list of CategoryListBean entries,
 * each with an int id, a name, images, a spec price string and an int checked field. The class has
 * only getters and setters, so the list is null until set and keeps the order it was given in.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ProjectAssociateBean {

    private String category_name;
    private List<CategoryListBean> category_list;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public static class CategoryListBean {

        private int id;
        private String name;
        private String images;
        private String spec_price;
        /**
         * An int rather than a boolean; this class gives no meaning to particular values, and an
         * unset entry reads 0.
         */
        private int checked;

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

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
