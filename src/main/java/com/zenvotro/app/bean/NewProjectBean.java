/*
 * Holds one part line, with its name, quantity, price and labour cost, all as unvalidated strings.
 * For example, pq_number "2" and pq_price "35.5" give 71.0 only after parsing each string with
 * Double.parseDouble.
 */
package com.zenvotro.app.bean;

public class NewProjectBean {

    /**
     * pq_name : 配件名称
     * pq_number : 数量
     * pq_price : 配件价格
     * pq_cost : 工时费
     */

    private String pq_name;
    /**
     * A quantity is kept as text, so a non-numeric value is stored without error and fails only
     * when parsed.
     */
    private String pq_number;
    private String pq_price;
    private String pq_cost;

    public String getPq_name() {
        return pq_name;
    }

    public void setPq_name(String pq_name) {
        this.pq_name = pq_name;
    }

    public String getPq_number() {
        return pq_number;
    }

    public void setPq_number(String pq_number) {
        this.pq_number = pq_number;
    }

    public String getPq_price() {
        return pq_price;
    }

    public void setPq_price(String pq_price) {
        this.pq_price = pq_price;
    }

    public String getPq_cost() {
        return pq_cost;
    }

    public void setPq_cost(String pq_cost) {
        this.pq_cost = pq_cost;
    }
}
