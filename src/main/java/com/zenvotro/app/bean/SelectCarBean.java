/*
 * Describes one titled group of car brands for a selection list. SelectCarBean holds a title and a
 * list of ProjectBean entries, each entry holds its own list of BrandNameListBean items, and each
 * item carries a selection flag. No method here walks the nesting, so callers mark or clear a
 * choice on the items directly.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class SelectCarBean {

    private String title;
    /**
     * Null until set; the setter and getter pass the list reference through without copying.
     */
    private List<ProjectBean> project;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProjectBean> getProject() {
        return project;
    }

    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    /**
     * One brand entry with int ids, display strings and a nested list of named sub-brands. The ids
     * here are ints, while the nested amBrandId is a String.
     */
    public static class ProjectBean {

        private int q_id;
        private int q_qxb_id;
        private String q_brand_name;
        private String q_initials;
        private String q_icon;
        /**
         * An int flag rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int is_strong;
        private List<BrandNameListBean> brand_name_list;

        public int getQ_id() {
            return q_id;
        }

        public void setQ_id(int q_id) {
            this.q_id = q_id;
        }

        public int getQ_qxb_id() {
            return q_qxb_id;
        }

        public void setQ_qxb_id(int q_qxb_id) {
            this.q_qxb_id = q_qxb_id;
        }

        public String getQ_brand_name() {
            return q_brand_name;
        }

        public void setQ_brand_name(String q_brand_name) {
            this.q_brand_name = q_brand_name;
        }

        public String getQ_initials() {
            return q_initials;
        }

        public void setQ_initials(String q_initials) {
            this.q_initials = q_initials;
        }

        public String getQ_icon() {
            return q_icon;
        }

        public void setQ_icon(String q_icon) {
            this.q_icon = q_icon;
        }

        public int getIs_strong() {
            return is_strong;
        }

        public void setIs_strong(int is_strong) {
            this.is_strong = is_strong;
        }

        public List<BrandNameListBean> getBrand_name_list() {
            return brand_name_list;
        }

        public void setBrand_name_list(List<BrandNameListBean> brand_name_list) {
            this.brand_name_list = brand_name_list;
        }

        /**
         * isSelect defaults to false, and by JavaBeans naming the isSelect/setSelect pair exposes
         * a property called select. Setting one item changes no other item.
         */
        public static class BrandNameListBean {

            private String amBrandId;
            private String brand_name;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getAmBrandId() {
                return amBrandId;
            }

            public void setAmBrandId(String amBrandId) {
                this.amBrandId = amBrandId;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }
    }
}
