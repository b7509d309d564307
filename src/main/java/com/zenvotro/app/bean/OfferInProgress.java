/*
 * Describes one in-progress quote task: part, repair shop contact, vehicle, status and appointment
 * details, held as plain properties. getPo_model is the one getter that does not return its own
 * field alone; it joins the brand-model and model with a space. The appointment way is stored both
 * as an int code and as a display name, and the two are set separately.
 */
package com.zenvotro.app.bean;

public class OfferInProgress {
    private String name;//	配件名称
    private String price;//	配件价格
    private String nickname;//	维修厂名称
    private String phone;//	维修厂电话

    private String code;//	车牌号
    private String po_quote_id;//	报价任务id
    private String po_related_orders;//	用户关联订单号
    private String md_related_orders;//	维修商关联订单号
    private String po_frame_num;//	车架号
    private String po_brand_mod;//	车辆型号
    private String po_model;//  车型
    /**
     * An int, so it holds only 32-bit values up to 2147483647 and reads 0 when unset.
     */
    private int po_add_time;//	添加时间
    private String po_md_status;//	报价状态
    private String po_user_id;//	用户id
    private String po_parts_name;//	配件名称
    /**
     * The flag is a String, so test it with "1".equals(...) rather than ==.
     */
    private String po_is_acces;//	是否有配件退换（1--是，0--否）
    /**
     * Set independently of po_appt_way below; nothing here checks that the name matches the code.
     */
    private String po_appt_way_name;//预约方式：1-- 本店维修，2-- 友商邮寄，3-- 上门取货
    private String po_appt_time;//	预约时间
    /**
     * Reads 0 when unset, and 0 is not among the codes listed on the name field above.
     */
    private int po_appt_way;

    public int getPo_appt_way() {
        return po_appt_way;
    }

    public void setPo_appt_way(int po_appt_way) {
        this.po_appt_way = po_appt_way;
    }

    public String getPo_appt_time() {
        return po_appt_time;
    }

    public void setPo_appt_time(String po_appt_time) {
        this.po_appt_time = po_appt_time;
    }

    public String getPo_appt_way_name() {
        return po_appt_way_name;
    }

    public void setPo_appt_way_name(String po_appt_way_name) {
        this.po_appt_way_name = po_appt_way_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPo_related_orders() {
        return po_related_orders;
    }

    public void setPo_related_orders(String po_related_orders) {
        this.po_related_orders = po_related_orders;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
    }

    public String getPo_frame_num() {
        return po_frame_num;
    }

    public void setPo_frame_num(String po_frame_num) {
        this.po_frame_num = po_frame_num;
    }

    public String getPo_brand_mod() {
        return po_brand_mod;
    }

    public void setPo_brand_mod(String po_brand_mod) {
        this.po_brand_mod = po_brand_mod;
    }

    public String getPo_model() {
        // String concatenation renders null as "null". Brand "X" with no model gives "X null", and
        // both unset gives "null null", so the result is never null. A value passed to setPo_model
        // does not come back unchanged, because the brand-model is prepended.
        return po_brand_mod+" "+po_model;
    }

    public void setPo_model(String po_model) {
        this.po_model = po_model;
    }

    public int getPo_add_time() {
        return po_add_time;
    }

    public void setPo_add_time(int po_add_time) {
        this.po_add_time = po_add_time;
    }

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
    }

    public String getPo_user_id() {
        return po_user_id;
    }

    public void setPo_user_id(String po_user_id) {
        this.po_user_id = po_user_id;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPo_quote_id() {
        return po_quote_id;
    }

    public void setPo_quote_id(String po_quote_id) {
        this.po_quote_id = po_quote_id;
    }

    public String getPo_is_acces() {
        return po_is_acces;
    }

    public void setPo_is_acces(String po_is_acces) {
        this.po_is_acces = po_is_acces;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
