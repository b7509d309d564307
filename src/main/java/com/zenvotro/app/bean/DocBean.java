/*
 * Holds a content text with a course name and a course id, all as Strings. It has plain accessors
 * only, so each value is null until set and reads back as given.
 */
package com.zenvotro.app.bean;

public class DocBean {

    private String content;
    private String mc_course_name;
    private String mc_id;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMc_course_name(String mc_course_name) {
        this.mc_course_name = mc_course_name;
    }

    public void setMc_id(String mc_id) {
        this.mc_id = mc_id;
    }

    public String getContent() {
        return content;
    }

    public String getMc_course_name() {
        return mc_course_name;
    }

    public String getMc_id() {
        return mc_id;
    }
}
