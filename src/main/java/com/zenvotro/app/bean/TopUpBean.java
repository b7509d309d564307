/*
 * Describes one top-up plan with a name, a float payment price, a discount price kept as text, and
 * a boolean check flag for selection that starts false.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（充值方案）；check 是列表中的选中状态
 */
public class TopUpBean {
    private String name;
    /**
     * A float holds only about seven significant digits, so a price such as 1234567.89 is not
     * stored exactly; format it before display.
     */
    private float paymentPrice;
    private String discountPrice;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(float paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
