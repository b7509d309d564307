/*
 * One entry for a multi-type list adapter. getItemType tells the adapter which layout to bind. The
 * entry also carries a QuoteBeanX, a nested QuoteBean and a text message, all stored and returned
 * unchanged.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PartsPriceBean implements MultiItemEntity {
    private int itemType;
    private GetListInquiryDataDetailBean.QuoteBeanX mTitle;
    private GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean mContent;
    private String tMsg;

    public String gettMsg() {
        return tMsg;
    }

    public void settMsg(String tMsg) {
        this.tMsg = tMsg;
    }

    public GetListInquiryDataDetailBean.QuoteBeanX getmTitle() {
        return mTitle;
    }

    public void setmTitle(GetListInquiryDataDetailBean.QuoteBeanX mTitle) {
        this.mTitle = mTitle;
    }

    public GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean getmContent() {
        return mContent;
    }

    public void setmContent(GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean mContent) {
        this.mContent = mContent;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever setItemType stored, or 0 if it was never called, so each entry needs its
     * type set before the adapter asks for it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
