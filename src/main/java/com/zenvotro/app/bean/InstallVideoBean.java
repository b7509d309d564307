/*
 * Holds one course video as three Strings, an id, a name and a link, returned exactly as set.
 */
package com.zenvotro.app.bean;

public class InstallVideoBean {

    /**
     * mc_id is a String, so ids compare with equals and keep any leading zeros.
     */
    private String mc_id;
    private String mc_course_name;
    private String mc_course_link;

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public void setMc_course_name(String mc_course_name) {
        this.mc_course_name = mc_course_name;
    }

    public void setMc_course_link(String mc_course_link) {
        this.mc_course_link = mc_course_link;
    }

    public String getMc_id() {
        return mc_id;
    }

    public String getMc_course_name() {
        return mc_course_name;
    }

    public String getMc_course_link() {
        return mc_course_link;
    }
}
