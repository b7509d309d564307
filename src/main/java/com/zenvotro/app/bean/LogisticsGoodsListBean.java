/*
 * Holds one logistics line item: bidder and sender contact strings, a part name and type, an int
 * po_id, and a boolean isSelect that starts false.
 */
package com.zenvotro.app.bean;

public class LogisticsGoodsListBean {
    private String po_bidder_phone;
    private String po_bidder_nickname;
    /**
     * po_id is an int and defaults to 0 until set.
     */
    private int po_id;
    private String po_parts_name;
    private String from_user_name;
    private String from_user_phone;
    private String from_user_address;
    private String pq_part_type;
    /**
     * The accessors are named isSelect and setSelect, following the JavaBeans boolean pattern, so
     * tools that read bean properties see a property named select rather than isSelect.
     */
    private boolean isSelect;

    public String getPo_bidder_phone() {
        return po_bidder_phone;
    }

    public void setPo_bidder_phone(String po_bidder_phone) {
        this.po_bidder_phone = po_bidder_phone;
    }

    public String getPo_bidder_nickname() {
        return po_bidder_nickname;
    }

    public void setPo_bidder_nickname(String po_bidder_nickname) {
        this.po_bidder_nickname = po_bidder_nickname;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the field isSelect is assigned without this and no
     * shadowing occurs.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPo_id() {
        return po_id;
    }

    public void setPo_id(int po_id) {
        this.po_id = po_id;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getFrom_user_phone() {
        return from_user_phone;
    }

    public void setFrom_user_phone(String from_user_phone) {
        this.from_user_phone = from_user_phone;
    }

    public String getFrom_user_address() {
        return from_user_address;
    }

    public void setFrom_user_address(String from_user_address) {
        this.from_user_address = from_user_address;
    }

    public String getPq_part_type() {
        return pq_part_type;
    }

    public void setPq_part_type(String pq_part_type) {
        this.pq_part_type = pq_part_type;
    }
}
