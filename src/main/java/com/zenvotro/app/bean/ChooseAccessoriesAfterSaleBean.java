/*
 * Holds a single return_money value as an unparsed String, which is null until set.
 */
package com.zenvotro.app.bean;

public class ChooseAccessoriesAfterSaleBean {

    private String return_money;

    public String getReturn_money() {
        return return_money;
    }

    public void setReturn_money(String return_money) {
        this.return_money = return_money;
    }
}
