/*
 * Describes one shipment between two users: sender and receiver contacts, courier and shipment
 * number, freight fields, sign-off state, one part's type, number and name, and a list of
 * GoodsListBean entries carrying the same part fields plus a brand. The single part fields and the
 * list entries are set independently, so a multi-part shipment can be read from either, and
 * nothing here keeps them in sync. All accessors store and return values unchanged.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OfferLogisticsBean {

    /**
     * from_user_phone :
     * from_user_nickname :
     * delivery_time : 16分钟前
     * courier_com : 智能识别
     * shipment_num : 875645448
     * freight_id : 1234567890
     * freight_type_id : 2
     * freight_fee : 100
     * to_user_address :
     * to_user_nickname :
     * to_user_phone :
     * pq_part_type : 全新
     * pq_master_number : 8679平台编号昌河710新供应商
     * po_parts_name : 发动机
     * goods_list : [{"pq_part_type":"全新","pq_master_number":"14411FMB6B","po_parts_name":"油泵","pq_brand_name":"雪铁龙世嘉2012新款"},{"pq_part_type":"新拆","pq_master_number":"21420-FMB7Bm","po_parts_name":"滤芯","pq_brand_name":"雪铁龙世嘉2012新款"}]
     */
    private String freight_id;
    private String from_user_phone;
    private String from_user_nickname;
    /**
     * In the sample this is ready-made relative text, such as a minutes-ago phrase, not a
     * timestamp, so it cannot be sorted or recomputed.
     */
    private String delivery_time;
    private String courier_com;
    /**
     * Kept as a String although the sample is numeric, so leading zeros survive and length is not
     * limited. Its neighbour freight_id has sample 1234567890, which still fits an int (max
     * 2147483647), but one more digit would not.
     */
    private String shipment_num;
    /**
     * Reads 0 when unset; the sample shows 2.
     */
    private int freight_type_id;
    /**
     * Text even though the sample is 100, so parse it before adding fees.
     */
    private String freight_fee;
    private String to_user_address;
    private String to_user_nickname;
    private String to_user_phone;
    private String pq_part_type;
    private String pq_master_number;
    private String po_parts_name;
    /**
     * Unset, this reads 0, so a record missing this field looks like one not yet signed.
     */
    private int to_user_signed;//1 回调完成，让到货的单子不显示
    /**
     * Free text; nothing here ties it to to_user_signed, so either can be set without the other.
     */
    private String to_user_signed_time; //回调时间
    /**
     * Null when absent. The getter returns the stored list itself, so a caller that changes it
     * changes this bean's list.
     */
    private List<GoodsListBean> goods_list;

    public int getTo_user_signed() {
        return to_user_signed;
    }

    public void setTo_user_signed(int to_user_signed) {
        this.to_user_signed = to_user_signed;
    }

    public String getTo_user_signed_time() {
        return to_user_signed_time;
    }

    public void setTo_user_signed_time(String to_user_signed_time) {
        this.to_user_signed_time = to_user_signed_time;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPq_master_number() {
        return pq_master_number;
    }

    public void setPq_master_number(String pq_master_number) {
        this.pq_master_number = pq_master_number;
    }

    public String getPq_part_type() {
        return pq_part_type;
    }

    public void setPq_part_type(String pq_part_type) {
        this.pq_part_type = pq_part_type;
    }

    public String getFrom_user_phone() {
        return from_user_phone;
    }

    public void setFrom_user_phone(String from_user_phone) {
        this.from_user_phone = from_user_phone;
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

    public String getFrom_user_nickname() {
        return from_user_nickname;
    }

    public void setFrom_user_nickname(String from_user_nickname) {
        this.from_user_nickname = from_user_nickname;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getFreight_fee() {
        return freight_fee;
    }

    public void setFreight_fee(String freight_fee) {
        this.freight_fee = freight_fee;
    }

    public int getFreight_type_id() {
        return freight_type_id;
    }

    public void setFreight_type_id(int freight_type_id) {
        this.freight_type_id = freight_type_id;
    }

    public String getFreight_id() {
        return freight_id;
    }

    public void setFreight_id(String freight_id) {
        this.freight_id = freight_id;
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

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One entry of goods_list. Its fields share names with the top-level part fields but are set
     * on their own, and it adds a brand name.
     */
    public static class GoodsListBean {
        /**
         * pq_part_type : 全新
         * pq_master_number : 14411FMB6B
         * po_parts_name : 油泵
         * pq_brand_name : 雪铁龙世嘉2012新款
         */
        private String pq_brand_name;
        private String pq_part_type;
        private String pq_master_number;
        private String po_parts_name;

        public String getPq_brand_name() {
            return pq_brand_name;
        }

        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }

        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
        }

        public String getPq_master_number() {
            return pq_master_number;
        }

        public void setPq_master_number(String pq_master_number) {
            this.pq_master_number = pq_master_number;
        }

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }
    }
}
