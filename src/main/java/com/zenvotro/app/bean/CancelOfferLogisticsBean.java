/*
 * Groups the shipping details of a cancelled offer: recipient name, phone and address, courier and
 * shipment number, freight memo, fee and images, and order values. Every field is a String with a
 * plain getter and setter, and none is validated or converted.
 */
package com.zenvotro.app.bean;

public class CancelOfferLogisticsBean {
    private String tpo_order_name;
    private String to_user_name;
    private String to_user_phone;
    private String to_user_address;
    private String courier_com;
    private String shipment_num;
    private String freight_memo;
    /**
     * freight_fee is kept as text, so any sum or comparison needs parsing by the caller. An unset
     * fee is null, not 0.
     */
    private String freight_fee;
    /**
     * freight_imgs and tpo_order_ids are each one String. This class never splits either into
     * parts, so any splitting happens in the caller.
     */
    private String freight_imgs;
    private String tpo_order_ids;

    public String getTpo_order_name() {
        return tpo_order_name;
    }

    public void setTpo_order_name(String tpo_order_name) {
        this.tpo_order_name = tpo_order_name;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_phone() {
        return to_user_phone;
    }

    public void setTo_user_phone(String to_user_phone) {
        this.to_user_phone = to_user_phone;
    }

    public String getTo_user_address() {
        return to_user_address;
    }

    public void setTo_user_address(String to_user_address) {
        this.to_user_address = to_user_address;
    }

    public String getCourier_com() {
        return courier_com;
    }

    public void setCourier_com(String courier_com) {
        this.courier_com = courier_com;
    }

    public String getShipment_num() {
        return shipment_num;
    }

    public void setShipment_num(String shipment_num) {
        this.shipment_num = shipment_num;
    }

    public String getFreight_memo() {
        return freight_memo;
    }

    public void setFreight_memo(String freight_memo) {
        this.freight_memo = freight_memo;
    }

    public String getFreight_fee() {
        return freight_fee;
    }

    public void setFreight_fee(String freight_fee) {
        this.freight_fee = freight_fee;
    }

    public String getFreight_imgs() {
        return freight_imgs;
    }

    public void setFreight_imgs(String freight_imgs) {
        this.freight_imgs = freight_imgs;
    }

    public String getTpo_order_ids() {
        return tpo_order_ids;
    }

    public void setTpo_order_ids(String tpo_order_ids) {
        this.tpo_order_ids = tpo_order_ids;
    }
}
