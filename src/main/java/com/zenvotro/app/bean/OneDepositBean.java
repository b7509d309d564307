/*
 * Holds a double money amount and an int project_num, both 0 until set. Unlike most of these
 * beans, the amount here is numeric rather than text.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OneDepositBean {
    private double money;
    private int project_num;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }
}
