/*
 * Holds one order record entry as three Strings: operatorTime, startTakeOrder and operatorContent,
 * each declared just above its own getter and setter.
 */
package com.zenvotro.app.bean;

public class SetOrderRecordBean {
    /**
     * Kept as text with no format enforced, so sorting records by time needs parsing first.
     */
    private String operatorTime;
    public String getOperatorTime() {
        return operatorTime;
    }
    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }
    private String startTakeOrder;
    public String getStartTakeOrder() {
        return startTakeOrder;
    }
    public void setStartTakeOrder(String startTakeOrder) {
        this.startTakeOrder = startTakeOrder;
    }
    private String operatorContent;
    public String getOperatorContent() {
        return operatorContent;
    }
    public void setOperatorContent(String operatorContent) {
        this.operatorContent = operatorContent;
    }
}
