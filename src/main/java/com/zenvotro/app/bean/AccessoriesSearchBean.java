/*
 * Plain data in two levels: each category has a name and a child list of ChildBean entries, and
 * each entry is a part with its ids, an image url, a description and an order number. There are
 * getters and setters only, and the child list is stored as given and stays null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A parts category of the parts search: its name and the parts (children) in it.
 */
public class AccessoriesSearchBean {
    private String part_cat_name;
    private List<ChildBean> child;

    public String getPart_cat_name() {
        return part_cat_name;
    }

    public void setPart_cat_name(String part_cat_name) {
        this.part_cat_name = part_cat_name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public static class ChildBean {
        private String name;
        /**
         * part_id is an int while partGroupId is a String; both are kept as set, and no link
         * between them is checked here.
         */
        private int part_id;
        private String partGroupId;
        /**
         * url is kept as text; loading the image is left to the screen.
         */
        private String url;
        private String describe;
        private String orderNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPart_id() {
            return part_id;
        }

        public void setPart_id(int part_id) {
            this.part_id = part_id;
        }

        public String getPartGroupId() {
            return partGroupId;
        }

        public void setPartGroupId(String partGroupId) {
            this.partGroupId = partGroupId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }

}
