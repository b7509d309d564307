/*
 * Holds three int values keyed home, my and order_man, each defaulting to 0, with a plain getter
 * and setter per field and no other logic.
 */
package com.zenvotro.app.bean;

public class BottomMenuPointBean {
    private int home;
    private int my;
    private int order_man;

    public int getHome() {
        return home;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public int getOrder_man() {
        return order_man;
    }

    public void setOrder_man(int order_man) {
        this.order_man = order_man;
    }

    public int getMy() {
        return my;
    }

    public void setMy(int my) {
        this.my = my;
    }
}
