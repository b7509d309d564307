/*
 * Holds the labels and amounts of one service fee: titles and messages as Strings, an amount in
 * price2g as a long, and service_fee as a double. Accessors store and return values unchanged,
 * with no rounding or checks.
 */
package com.zenvotro.app.bean;

public class ServiceFeeBean {
    private String project_title;/* 支付标签名称 */
    /**
     * A long here, while SelectProjectDetailBean's field of the same name is an int.
     */
    private long price2g;/* 谷度传递服务费 */
    private String price_msg;/* 费用描述名称 */
    private String serve_title;/* 费用服务内容名称 */
    private String serve_msg;/* 费用服务描述名称 */
    private String remark_title;/* 描述标题名称:备注 */
    private String remark_msg;/* 描述内容 */
    /**
     * A double, so decimal amounts are binary approximations: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before displaying or comparing fees.
     */
    private double service_fee;

    public void setService_fee(double service_fee) {
        this.service_fee = service_fee;
    }

    public double getService_fee() {
        return service_fee;
    }

    public String getProject_title() {
        return project_title;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public long getPrice2g() {
        return price2g;
    }

    public void setPrice2g(long price2g) {
        this.price2g = price2g;
    }

    public String getPrice_msg() {
        return price_msg;
    }

    public void setPrice_msg(String price_msg) {
        this.price_msg = price_msg;
    }

    public String getServe_title() {
        return serve_title;
    }

    public void setServe_title(String serve_title) {
        this.serve_title = serve_title;
    }

    public String getServe_msg() {
        return serve_msg;
    }

    public void setServe_msg(String serve_msg) {
        this.serve_msg = serve_msg;
    }

    public String getRemark_title() {
        return remark_title;
    }

    public void setRemark_title(String remark_title) {
        this.remark_title = remark_title;
    }

    public String getRemark_msg() {
        return remark_msg;
    }

    public void setRemark_msg(String remark_msg) {
        this.remark_msg = remark_msg;
    }

}
