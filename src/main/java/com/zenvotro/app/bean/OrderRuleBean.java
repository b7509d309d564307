/*
 * Holds a list of PaymentMethodBean choices, a list of HeaderBean entries and an int sum. Each
 * HeaderBean nests a PricesBean with two int amounts. Both list element types carry a boolean
 * isSelect next to the received fields, and PaymentMethodBean also has an int select. Its
 * setSelect overloads decide which of those two fields a call writes.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OrderRuleBean {
    /**
     * The qualified name OrderRuleBean.PaymentMethodBean and the simple name PaymentMethodBean
     * refer to the same nested class.
     */
    private List<OrderRuleBean.PaymentMethodBean> payment_method;
    private List<OrderRuleBean.HeaderBean> header;
    private int sum;

    public List<OrderRuleBean.PaymentMethodBean> getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(List<OrderRuleBean.PaymentMethodBean> payment_method) {
        this.payment_method = payment_method;
    }

    public List<OrderRuleBean.HeaderBean> getHeader() {
        return header;
    }

    public void setHeader(List<OrderRuleBean.HeaderBean> header) {
        this.header = header;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public static class PaymentMethodBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private List<String> advantage;

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        private int select;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        /**
         * setSelect is overloaded in this class: setSelect(1) picks the int version and writes
         * select, while setSelect(true) picks the boolean version and writes isSelect. The two
         * fields are never synchronised, so getSelect and isSelect can disagree.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    public static class HeaderBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * ohy_money is text, while the amounts in prices are ints, so comparing them needs
         * parsing. For example, "300" parses to 300 before it can be compared with type1_money.
         */
        private String ohy_money;

        public String getOhy_money() {
            return ohy_money;
        }

        public void setOhy_money(String ohy_money) {
            this.ohy_money = ohy_money;
        }

        private List<String> advantage;

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        private PricesBean prices;

        public PricesBean getPrices() {
            return prices;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        /**
         * Unlike PaymentMethodBean, this class has only the boolean flag, so its setSelect takes
         * just a boolean.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Two whole-number amounts. As ints they hold no fraction, so a value such as 99.5 cannot
         * be stored here.
         */
        public static class PricesBean {
            private int type1_money;

            public int getType1_money() {
                return type1_money;
            }

            public void setType1_money(int type1_money) {
                this.type1_money = type1_money;
            }

            private int type2_money;

            public int getType2_money() {
                return type2_money;
            }

            public void setType2_money(int type2_money) {
                this.type2_money = type2_money;
            }
        }
    }
}
