/*
 * Holds a project entry as an int single_id and a String brief_name with plain accessors;
 * single_id defaults to 0 and brief_name to null.
 */
package com.zenvotro.app.bean;

public class OpenProjectBean {

    private int single_id;
    private String brief_name;

    public int getSingle_id() {
        return single_id;
    }

    public void setSingle_id(int single_id) {
        this.single_id = single_id;
    }

    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }
}
