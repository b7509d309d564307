/*
 * Data holder for one year option in a selectable list: ids, a last_id, a year label, and an
 * isSelect flag that the data setters never change, so the caller keeps the selection in sync.
 */
package com.zenvotro.app.bean;

public class ChoiceCarYearBean {

    /**
     * Defaults to false, and its accessors are named isSelect and setSelect.
     */
    private boolean isSelect;
    private int q_id;
    private int q_qxb_id;
    private String q_car_year;
    private int last_id;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getQ_id() {
        return q_id;
    }

    public void setQ_id(int q_id) {
        this.q_id = q_id;
    }

    public int getQ_qxb_id() {
        return q_qxb_id;
    }

    public void setQ_qxb_id(int q_qxb_id) {
        this.q_qxb_id = q_qxb_id;
    }

    public String getQ_car_year() {
        return q_car_year;
    }

    public void setQ_car_year(String q_car_year) {
        this.q_car_year = q_car_year;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }
}
