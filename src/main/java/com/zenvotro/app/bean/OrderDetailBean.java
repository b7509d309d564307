/*
 * Groups the parts of an order's detail view into one object of plain fields with getters and
 * setters, several of which hold other bean types such as Evaluate and ProfitDetailBean. Unlike
 * OrderBean, it does not implement Serializable.
 */
package com.zenvotro.app.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {

    private String car_type;
    private Evaluate evaluate;
    /**
     * matters_attention and project_name are declared as ArrayList rather than List, so the
     * setters accept only ArrayList instances and the getters hand back the stored list itself.
     */
    private ArrayList<String> matters_attention;
    private String order_id;
    private String orders_id;
    private String photo_video;
    private ArrayList<String> project_name;
    private String remark3;
    private ProfitDetailBean Returns_detailed;
    /**
     * Reuses the WorkingPlanBean nested in OrdersReservedBean, not the same-named classes nested
     * in OrdersDetailCompletedBean or OrdersDetailReservedBean, so lists of those types cannot be
     * passed to setWorking_plan.
     */
    private List<OrdersReservedBean.WorkingPlanBean> working_plan;
    private String classify;

    public void setWorking_plan(List<OrdersReservedBean.WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    public List<OrdersReservedBean.WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public void setMatters_attention(ArrayList<String> matters_attention) {
        this.matters_attention = matters_attention;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public void setPhoto_video(String photo_video) {
        this.photo_video = photo_video;
    }

    public void setProject_name(ArrayList<String> project_name) {
        this.project_name = project_name;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    /**
     * The field is named Returns_detailed with a capital R and the parameter returns_detailed;
     * since Java is case-sensitive, the bare name assigns the field.
     */
    public void setReturns_detailed(ProfitDetailBean returns_detailed) {

        Returns_detailed = returns_detailed;
    }

    public String getClassify() {
        return classify;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public ProfitDetailBean getReturns_detailed() {
        return Returns_detailed;
    }

    public String getCar_type() {
        return car_type;
    }

    public ArrayList<String> getMatters_attention() {
        return matters_attention;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public String getPhoto_video() {
        return photo_video;
    }

    public ArrayList<String> getProject_name() {
        return project_name;
    }

    public String getRemark3() {
        return remark3;
    }


}
