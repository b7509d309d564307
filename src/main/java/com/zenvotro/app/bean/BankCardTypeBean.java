/*
 * Holds one bankname string, set and read only through a plain setter and getter.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class BankCardTypeBean {
    private String bankname;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
