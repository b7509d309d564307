/*
 * Pairs one WaitOfferDetailMain record with a list of WaitOfferDetailVice records. Both are null
 * until set and are returned by reference.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class WaitOfferDetailBean {
    private WaitOfferDetailMain main;

    private List<WaitOfferDetailVice> vices;

    public WaitOfferDetailMain getMain() {
        return main;
    }

    public void setMain(WaitOfferDetailMain main) {
        this.main = main;
    }

    public List<WaitOfferDetailVice> getVices() {
        return vices;
    }

    public void setVices(List<WaitOfferDetailVice> vices) {
        this.vices = vices;
    }
}
