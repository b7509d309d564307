/*
 * Describes one order confirmation request: a few top-level values plus a list of RequestDataBean
 * entries, each with its own delivery, invoice and recipient fields. The caller builds
 * RequestDataBean objects, fills them through setters, and passes the list to setRequestData;
 * nothing here checks, copies or links the entries. Numeric top-level fields read 0 until set, and
 * every String field reads null.
 */
package com.zenvotro.app.bean.request;

import java.util.List;

public class ConfirmOrderRequest {

    private int ru_id;
    /**
     * The price is a double, so a value such as 0.1 is held in binary floating point and may not
     * be exact; no rounding is applied here.
     */
    private double ru_price;
    private int invoicing;
    /**
     * An int here, whereas createRequireOrderBean keeps saId as a String, so callers converting
     * between the two must parse or format it.
     */
    private int saId;
    /**
     * Stored by reference as given; the list may be empty or null, and the request still holds it
     * unchanged.
     */
    private List<RequestDataBean> requestData;

    public int getRu_id() {
        return ru_id;
    }

    public void setRu_id(int ru_id) {
        this.ru_id = ru_id;
    }

    public double getRu_price() {
        return ru_price;
    }

    public void setRu_price(double ru_price) {
        this.ru_price = ru_price;
    }

    public int getInvoicing() {
        return invoicing;
    }

    public void setInvoicing(int invoicing) {
        this.invoicing = invoicing;
    }

    public List<RequestDataBean> getRequestData() {
        return requestData;
    }

    public void setRequestData(List<RequestDataBean> requestData) {
        this.requestData = requestData;
    }

    public int getSaId() {
        return saId;
    }

    public void setSaId(int saId) {
        this.saId = saId;
    }

    /**
     * Static nested, so instances are created with new ConfirmOrderRequest.RequestDataBean() and
     * need no enclosing request; the implicit no-arg constructor leaves deliveryMethod at 0 and
     * every String null.
     */
    public static class RequestDataBean {

        /**
         * A single String rather than a collection; any splitting of its content happens outside
         * this class.
         */
        private String goodsIdArr;
        /**
         * The only non-String field in this nested bean; an unset value reads 0, which cannot be
         * told apart from an explicit 0.
         */
        private int deliveryMethod;
        private String logistics;
        private String insured;
        private String nailBox;
        private String invoice_type;
        private String lookUp;
        private String identifier;
        private String companyAddress;
        private String phone;
        private String bankAccount;
        private String bill;
        private String recipient;
        private String recipientPhone;
        private String recipientAddress;

        public String getGoodsIdArr() {
            return goodsIdArr;
        }

        public void setGoodsIdArr(String goodsIdArr) {
            this.goodsIdArr = goodsIdArr;
        }

        public int getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(int deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public String getInsured() {
            return insured;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }

        public String getNailBox() {
            return nailBox;
        }

        public void setNailBox(String nailBox) {
            this.nailBox = nailBox;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getLookUp() {
            return lookUp;
        }

        public void setLookUp(String lookUp) {
            this.lookUp = lookUp;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBill() {
            return bill;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public String getRecipient() {
            return recipient;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public String getRecipientPhone() {
            return recipientPhone;
        }

        public void setRecipientPhone(String recipientPhone) {
            this.recipientPhone = recipientPhone;
        }

        public String getRecipientAddress() {
            return recipientAddress;
        }

        public void setRecipientAddress(String recipientAddress) {
            this.recipientAddress = recipientAddress;
        }
    }
}
