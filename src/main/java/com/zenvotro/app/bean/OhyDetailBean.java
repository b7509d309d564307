/*
 * Wraps one HeaderBean that holds all the figures and flags. The outer class adds only the header
 * getter and setter, and the header is null until set. Every value is therefore read through
 * getHeader first, and a null header has to be checked before its getters are called.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（服务保证金页）
 */
public class OhyDetailBean {
    private HeaderBean header;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class HeaderBean {
        /**
         * The money amounts in this class are strings, while min_money below is a float, so
         * comparing a balance with the minimum needs parsing. For example, ohy_bal "80.5" parses
         * to 80.5, which is below a min_money of 100.0.
         */
        private String ohy_money;
        private String ohy_bal;
        private String out_total_money;
        private String state_text;
        private String title;
        /**
         * is_full, pay_button and refund are int codes, and each reads 0 when absent.
         */
        private int is_full;
        private int pay_button;
        private int refund;
        /**
         * A float holds about seven significant digits, so a value such as 0.1 is stored
         * approximately and may print with extra digits unless it is rounded for display.
         */
        private float min_money;
        private String agreement;
        private String ohy_msg;

        public String getOhy_money() {
            return ohy_money;
        }

        public void setOhy_money(String ohy_money) {
            this.ohy_money = ohy_money;
        }

        public String getOhy_bal() {
            return ohy_bal;
        }

        public void setOhy_bal(String ohy_bal) {
            this.ohy_bal = ohy_bal;
        }

        public String getOut_total_money() {
            return out_total_money;
        }

        public void setOut_total_money(String out_total_money) {
            this.out_total_money = out_total_money;
        }

        public String getState_text() {
            return state_text;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public int getPay_button() {
            return pay_button;
        }

        public void setPay_button(int pay_button) {
            this.pay_button = pay_button;
        }

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }

        public float getMin_money() {
            return min_money;
        }

        public void setMin_money(float min_money) {
            this.min_money = min_money;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getOhy_msg() {
            return ohy_msg;
        }

        public void setOhy_msg(String ohy_msg) {
            this.ohy_msg = ohy_msg;
        }

    }
}
