/*
 * Holds one precaution entry as plain fields, each with a getter and a setter. No method checks,
 * converts or derives a value, so whatever a caller or a data mapper stores comes back unchanged.
 */
package com.zenvotro.app.bean;

public class PrecautionsBean {

    private String s_id;//注意事项id
    private String brief_name;//项目主名称
    /**
     * Kept as an int, unlike the string fields, so any value set here must fit the signed 32-bit
     * range.
     */
    private int s_add_time;
    private String s_text;
    private String t_url;


    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public int getS_add_time() {
        return s_add_time;
    }

    public void setS_add_time(int s_add_time) {
        this.s_add_time = s_add_time;
    }

    public String getS_text() {
        return s_text;
    }

    public void setS_text(String s_text) {
        this.s_text = s_text;
    }

    public String getT_url() {
        return t_url;
    }

    public void setT_url(String t_url) {
        this.t_url = t_url;
    }
}
