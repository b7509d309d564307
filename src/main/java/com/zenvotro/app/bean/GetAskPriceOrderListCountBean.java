/*
 * Holds five int counters with paired getters and setters; each defaults to 0, and no code here
 * sums them into all.
 */
package com.zenvotro.app.bean;

public class GetAskPriceOrderListCountBean {
    /**
     * Inquiry, Quoted and QuoteFailed start with capitals, so their setters assign them directly
     * from lowercase parameters without this.
     */
    private int Inquiry;
    private int Quoted;
    private int QuoteFailed;
    private int all;



    private int noInquiry;//未询价

    public int getNoInquiry() {
        return noInquiry;
    }

    public void setNoInquiry(int noInquiry) {
        this.noInquiry = noInquiry;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getInquiry() {
        return Inquiry;
    }

    public void setInquiry(int inquiry) {
        Inquiry = inquiry;
    }

    public int getQuoted() {
        return Quoted;
    }

    public void setQuoted(int quoted) {
        Quoted = quoted;
    }

    public int getQuoteFailed() {
        return QuoteFailed;
    }

    public void setQuoteFailed(int quoteFailed) {
        QuoteFailed = quoteFailed;
    }
}
