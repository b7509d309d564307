/*
 * Groups the parts of a profit breakdown, pairing each numeric amount with a text field of the
 * same stem, such as cash_deposit and cash_deposit_txt. Every field has its own setter and getter.
 * The number and its text are stored independently, so nothing keeps them in step, and a caller
 * that changes one must also change the other.
 */
package com.zenvotro.app.bean;

public class ProfitDetailBean {

    /**
     * Amounts are doubles, so sums built from them can show binary rounding: for example, 0.1 +
     * 0.2 gives 0.30000000000000004. The matching text fields are where a display string can be
     * kept.
     */
    private double total_product;
    private String total_product_txt;
    private double cash_deposit;
    private String cash_deposit_txt;
    private double mounting;
    private String mounting_txt;
    private double project_deposit;

    public void setTotal_product(double total_product) {
        this.total_product = total_product;
    }

    public double getTotal_product() {
        return total_product;
    }

    public void setTotal_product_txt(String total_product_txt) {
        this.total_product_txt = total_product_txt;
    }

    public String getTotal_product_txt() {
        return total_product_txt;
    }

    /**
     * The remaining fields are declared here, between methods; their place in the source has no
     * effect on behaviour.
     */
    private String project_deposit_txt;
    private double red_packet;
    private String red_packet_txt;
    /**
     * Unlike the other amounts, it has no _txt companion field.
     */
    private double total_revenue;

    public void setCash_deposit(double cash_deposit) {
        this.cash_deposit = cash_deposit;
    }

    public void setCash_deposit_txt(String cash_deposit_txt) {
        this.cash_deposit_txt = cash_deposit_txt;
    }

    public void setMounting(double mounting) {
        this.mounting = mounting;
    }

    public void setMounting_txt(String mounting_txt) {
        this.mounting_txt = mounting_txt;
    }

    public void setProject_deposit(double project_deposit) {
        this.project_deposit = project_deposit;
    }

    public void setProject_deposit_txt(String project_deposit_txt) {
        this.project_deposit_txt = project_deposit_txt;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setRed_packet_txt(String red_packet_txt) {
        this.red_packet_txt = red_packet_txt;
    }

    public void setTotal_revenue(double total_revenue) {
        this.total_revenue = total_revenue;
    }

    public double getCash_deposit() {
        return cash_deposit;
    }

    public double getMounting() {
        return mounting;
    }

    public double getProject_deposit() {
        return project_deposit;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public double getTotal_revenue() {
        return total_revenue;
    }

    public String getCash_deposit_txt() {
        return cash_deposit_txt;
    }

    public String getMounting_txt() {
        return mounting_txt;
    }

    public String getProject_deposit_txt() {
        return project_deposit_txt;
    }

    public String getRed_packet_txt() {
        return red_packet_txt;
    }
}
