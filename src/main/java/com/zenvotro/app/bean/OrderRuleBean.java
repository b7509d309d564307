package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OrderRuleBean {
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
    }

    public static class HeaderBean {
    }
}
