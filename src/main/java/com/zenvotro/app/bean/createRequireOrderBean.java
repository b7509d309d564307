/*
 * Groups the inputs for creating one order: a list of goods entries, each an untyped
 * String-to-Object map, several ids and types as text, and a list of image strings. Nothing is
 * checked or copied, and the getters return exactly what the setters stored.
 */
package com.zenvotro.app.bean;

import java.util.List;
import java.util.Map;

public class createRequireOrderBean {

    /**
     * Fields have no access modifier, so code in the same package can read or change them without
     * going through the accessors.
     */
    List<Map<String,Object>> goodsData;
    String invoiceType;
    String partType;
    String saId;
    String historySearchId;
    List<String> carImg;

    public List<Map<String, Object>> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<Map<String, Object>> goodsData) {
        this.goodsData = goodsData;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getHistorySearchId() {
        return historySearchId;
    }

    public void setHistorySearchId(String historySearchId) {
        this.historySearchId = historySearchId;
    }

    public List<String> getCarImg() {
        return carImg;
    }

    public void setCarImg(List<String> carImg) {
        this.carImg = carImg;
    }
}
