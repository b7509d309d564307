/*
 * Holds the detail text of one selected project: a ProductBean with a title and two counts, titles
 * and messages for price, service and remarks, an int price, a type code and a list of strings.
 * Values are stored and returned as given with no checks, so counts, price and type can be any
 * int, and an unset list or product reads null.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class SelectProjectDetailBean {

    /**
     * Null until setProduct is called, so readers must check it before calling its getters.
     */
    private ProductBean product;
    private String master_price_msg;
    /**
     * An int code with no range check; its meaning is left to callers, and 0 is both the default
     * and a storable value.
     */
    private int type;
    private String project_title;
    /**
     * An int here, while ServiceFeeBean keeps a field of the same name as a long; casting a long
     * above 2147483647 into this field wraps it to a negative number.
     */
    private int price2g;
    private String price_msg;
    private String serve_title;
    private String serve_msg;
    private String remark_title;
    private String remark_msg;
    private List<String> service_qs;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getMaster_price_msg() {
        return master_price_msg;
    }

    public void setMaster_price_msg(String master_price_msg) {
        this.master_price_msg = master_price_msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProject_title() {
        return project_title;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public int getPrice2g() {
        return price2g;
    }

    public void setPrice2g(int price2g) {
        this.price2g = price2g;
    }

    public String getPrice_msg() {
        return price_msg;
    }

    public void setPrice_msg(String price_msg) {
        this.price_msg = price_msg;
    }

    public String getServe_title() {
        return serve_title;
    }

    public void setServe_title(String serve_title) {
        this.serve_title = serve_title;
    }

    public String getServe_msg() {
        return serve_msg;
    }

    public void setServe_msg(String serve_msg) {
        this.serve_msg = serve_msg;
    }

    public String getRemark_title() {
        return remark_title;
    }

    public void setRemark_title(String remark_title) {
        this.remark_title = remark_title;
    }

    public String getRemark_msg() {
        return remark_msg;
    }

    public void setRemark_msg(String remark_msg) {
        this.remark_msg = remark_msg;
    }

    public List<String> getService_qs() {
        return service_qs;
    }

    public void setService_qs(List<String> service_qs) {
        this.service_qs = service_qs;
    }

    public static class ProductBean {

        private String title;
        private int nums;
        /**
         * selected_nums and nums are separate ints, and nothing here keeps selected_nums at or
         * below nums, so callers that show a selected-of-total figure must check that themselves.
         */
        private int selected_nums;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public int getSelected_nums() {
            return selected_nums;
        }

        public void setSelected_nums(int selected_nums) {
            this.selected_nums = selected_nums;
        }
    }
}
