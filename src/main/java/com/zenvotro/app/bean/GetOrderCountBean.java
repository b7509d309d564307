/*
 * Holds five integer counters for an order summary, each behind a plain getter and setter with no
 * checks. A counter that is never set reads 0, so an absent count and a real zero look the same.
 */
package com.zenvotro.app.bean;

public class GetOrderCountBean {
    /**
     * Pending_pay and After_refund start with a capital letter while their accessors do not, so a
     * field-based mapper and a property-based mapper see different key names for these two.
     */
    private int Pending_pay;
    private int be_delivered;
    private int be_received;
    private int completed;
    private int After_refund;

    public int getPending_pay() {
        return Pending_pay;
    }

    public void setPending_pay(int pending_pay) {
        Pending_pay = pending_pay;
    }

    public int getBe_delivered() {
        return be_delivered;
    }

    public void setBe_delivered(int be_delivered) {
        this.be_delivered = be_delivered;
    }

    public int getBe_received() {
        return be_received;
    }

    public void setBe_received(int be_received) {
        this.be_received = be_received;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getAfter_refund() {
        return After_refund;
    }

    public void setAfter_refund(int after_refund) {
        After_refund = after_refund;
    }
}
