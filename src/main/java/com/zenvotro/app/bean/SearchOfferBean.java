/*
 * Wraps one search-result row for a multi-type list: itemType tells the adapter which row kind
 * this is, and one of four bean slots holds its data. Nothing ties itemType to the filled slot, so
 * callers must set both together; unset slots stay null and itemType starts at 0.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchOfferBean implements MultiItemEntity {

    private int itemType;
    private WaitOfferListBean waitBean;
    private OfferInProgress goingBean;
    private CompletedOfferBean completeBean;
    private CancelOfferBean cancelBean;

    public WaitOfferListBean getWaitBean() {
        return waitBean;
    }

    public void setWaitBean(WaitOfferListBean waitBean) {
        this.waitBean = waitBean;
    }

    public OfferInProgress getGoingBean() {
        return goingBean;
    }

    public void setGoingBean(OfferInProgress goingBean) {
        this.goingBean = goingBean;
    }

    public CompletedOfferBean getCompleteBean() {
        return completeBean;
    }

    public void setCompleteBean(CompletedOfferBean completeBean) {
        this.completeBean = completeBean;
    }

    public CancelOfferBean getCancelBean() {
        return cancelBean;
    }

    public void setCancelBean(CancelOfferBean cancelBean) {
        this.cancelBean = cancelBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * MultiItemEntity requires this method; the library's multi-type adapters call it to choose
     * the layout for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
