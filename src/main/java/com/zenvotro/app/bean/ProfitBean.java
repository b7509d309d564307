/*
 * Holds one income line as four strings, name, flag, price and msg, each passed through its getter
 * and setter unchanged.
 */
package com.zenvotro.app.bean;

/**
 * One income line of a special order.
 */
public class ProfitBean {
    private String name;
    private String flag;
    /**
     * The price is a String, so callers must parse it before adding lines together.
     */
    private String price;
    private String msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
