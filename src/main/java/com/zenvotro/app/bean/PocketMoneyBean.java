/*
 * Holds account money figures as doubles, a Withdraw_card int, a margin_type int, and an Md object
 * that has its own margin_type.
 */
package com.zenvotro.app.bean;

public class PocketMoneyBean {

    private double total_money;
    private double balance;
    private double balance2;
    private double margin;//保证金
    private double max_margin;
    /**
     * The field starts with a capital W and the setter parameter has the same spelling, so the
     * assignment needs this.
     */
    private int Withdraw_card;

    private Md md;
    /**
     * This margin_type is separate from the one inside Md; setting either leaves the other
     * unchanged, so the two can disagree unless both are set.
     */
    private int margin_type;

    public void setMargin_type(int margin_type) {
        this.margin_type = margin_type;
    }

    public int getMargin_type() {
        return margin_type;
    }

    public void setMd(Md md) {
        this.md = md;
    }

    public Md getMd() {
        return md;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance2() {
        return balance2;
    }

    public void setBalance2(double balance2) {
        this.balance2 = balance2;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getMax_margin() {
        return max_margin;
    }

    public void setMax_margin(double max_margin) {
        this.max_margin = max_margin;
    }

    public int getWithdraw_card() {
        return Withdraw_card;
    }

    public void setWithdraw_card(int Withdraw_card) {
        this.Withdraw_card = Withdraw_card;
    }


    /**
     * Nested holder with a single margin_type int that defaults to 0 and has no link back to the
     * outer object.
     */
    public static class Md {
        private int margin_type;

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getMargin_type() {
            return margin_type;
        }
    }
}
