/*
 * Wraps a list of OrdersBean, each describing one order: its number, remarks, owner name and
 * phone, brand detail, license plate, item names and a select flag. There are only accessors, so
 * any filtering or choosing among orders happens outside this class, by reading and setting each
 * entry's select flag.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * Meet-car lookup (getMeetCar): the open orders of the photographed car.
 */
public class ReceptionCarBean {
    /**
     * Null until setOrders runs, so callers must null-check before iterating; the getter hands
     * back the stored list itself.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {
        private String order_no;
        private String remarks;
        private String owner_name;
        private String owner_phone;
        private String brandname_detail;
        private String license_plate;
        /**
         * One order can list several item names; the list is stored as given, not copied.
         */
        private List<String> item_names;
        /**
         * Defaults to false for every order; several entries may be true at once, because nothing
         * here clears the others.
         */
        private boolean select;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getBrandname_detail() {
            return brandname_detail;
        }

        public void setBrandname_detail(String brandname_detail) {
            this.brandname_detail = brandname_detail;
        }

        public String getLicense_plate() {
            return license_plate;
        }

        public void setLicense_plate(String license_plate) {
            this.license_plate = license_plate;
        }

        public List<String> getItem_names() {
            return item_names;
        }

        public void setItem_names(List<String> item_names) {
            this.item_names = item_names;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

}
