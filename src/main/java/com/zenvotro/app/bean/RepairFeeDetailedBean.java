/*
 * Carries the margin details of a repair-fee record: one int type code, plus five string fields
 * for the amount and several times. Each accessor stores or returns its value unchanged, so
 * parsing the amount or the times is left to the caller.
 */
package com.zenvotro.app.bean;

public class RepairFeeDetailedBean {
    /**
     * The only int field; it defaults to 0 until set, and its codes are not interpreted here.
     */
    private int md_wx_margin_type;
    /**
     * Held as text, so a caller must parse it before doing arithmetic; an empty or null value is
     * stored as given.
     */
    private String md_wx_margin_money;
    private String md_wx_margin_starttime;
    private String md_wx_margin_lastime;
    private String md_wx_margin_first_paytime;
    private String md_wx_margin_redeposit;



    public int getMd_wx_margin_type() {
        return md_wx_margin_type;
    }

    public void setMd_wx_margin_type(int md_wx_margin_type) {
        this.md_wx_margin_type = md_wx_margin_type;
    }

    public String getMd_wx_margin_money() {
        return md_wx_margin_money;
    }

    public void setMd_wx_margin_money(String md_wx_margin_money) {
        this.md_wx_margin_money = md_wx_margin_money;
    }

    public String getMd_wx_margin_starttime() {
        return md_wx_margin_starttime;
    }

    public void setMd_wx_margin_starttime(String md_wx_margin_starttime) {
        this.md_wx_margin_starttime = md_wx_margin_starttime;
    }

    public String getMd_wx_margin_lastime() {
        return md_wx_margin_lastime;
    }

    public void setMd_wx_margin_lastime(String md_wx_margin_lastime) {
        this.md_wx_margin_lastime = md_wx_margin_lastime;
    }

    public String getMd_wx_margin_first_paytime() {
        return md_wx_margin_first_paytime;
    }

    public void setMd_wx_margin_first_paytime(String md_wx_margin_first_paytime) {
        this.md_wx_margin_first_paytime = md_wx_margin_first_paytime;
    }

    public String getMd_wx_margin_redeposit() {
        return md_wx_margin_redeposit;
    }

    public void setMd_wx_margin_redeposit(String md_wx_margin_redeposit) {
        this.md_wx_margin_redeposit = md_wx_margin_redeposit;
    }
}
