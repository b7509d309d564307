/*
 * Holds one card record through plain accessor pairs that store and return values unchanged. It
 * covers the card phone, number and company, a username, a people_id with two int validity bounds,
 * a yplcnapsid string, an int default flag, and an int verify status with a reason of any type.
 * Unlike the account and address beans beside it, it does not implement Serializable.
 */
package com.zenvotro.app.bean;

public class BankCardYPLBean {

    /**
     * An int status defaulting to 0; its values are not interpreted here.
     */
    private int ypl_verify;
    /**
     * Typed as Object, so it accepts a value of any type, including null; callers must check the
     * runtime type before casting it.
     */
    private Object ypl_verify_reason;
    private String card_phone;
    private String card_number;
    private String username;
    private int is_default;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCard_phone() {
        return card_phone;
    }

    public void setCard_phone(String card_phone) {
        this.card_phone = card_phone;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    private String yplcnapsid;
    private String card_company;
    private String people_id;
    /**
     * Both validity bounds are ints, so each must fit in 32 bits. The number's format is set by
     * whatever supplies it.
     */
    private int people_id_vaild_stardate;
    private int people_id_vaild_endate;

    public String getYplcnapsid() {
        return yplcnapsid;
    }

    public void setYplcnapsid(String yplcnapsid) {
        this.yplcnapsid = yplcnapsid;
    }

    public String getCard_company() {
        return card_company;
    }

    public void setCard_company(String card_company) {
        this.card_company = card_company;
    }

    public String getPeople_id() {
        return people_id;
    }

    public void setPeople_id(String people_id) {
        this.people_id = people_id;
    }

    public int getPeople_id_vaild_stardate() {
        return people_id_vaild_stardate;
    }

    public void setPeople_id_vaild_stardate(int people_id_vaild_stardate) {
        this.people_id_vaild_stardate = people_id_vaild_stardate;
    }

    public int getPeople_id_vaild_endate() {
        return people_id_vaild_endate;
    }

    public void setPeople_id_vaild_endate(int people_id_vaild_endate) {
        this.people_id_vaild_endate = people_id_vaild_endate;
    }

    public int getYpl_verify() {
        return ypl_verify;
    }

    public void setYpl_verify(int ypl_verify) {
        this.ypl_verify = ypl_verify;
    }

    public Object getYpl_verify_reason() {
        return ypl_verify_reason;
    }

    public void setYpl_verify_reason(Object ypl_verify_reason) {
        this.ypl_verify_reason = ypl_verify_reason;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
