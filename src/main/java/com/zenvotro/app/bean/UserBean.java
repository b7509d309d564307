/*
 * Holds a user profile: ids, icon, banner, nickname, city, grade and page fields, several int
 * fields, and a nested bean carrying an openid. Field names keep their snake_case form, so
 * accessors read like getArea_manager. The int fields default to 0 and every string and the nested
 * bean default to null, which is what a caller sees for any value never filled.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class UserBean {
    /**
     * area_manager, real_name and membership_grade are ints with no defined values here, so 0
     * means both unset and whatever 0 stands for in the data.
     */
    private int area_manager;
    private String user_id;
    private String icon;
    private String banner;
    private int real_name;
    private String nickname;
    private String member_id;
    private int membership_grade;
    private String jump_page;
    /**
     * getWx returns null until setWx is called, so reading the openid needs a null check on the wx
     * bean first.
     */
    private WxBean wx;
    private String city;
    private String user_type;
    private String page_rank;
    /**
     * grade is a string while membership_grade is an int; they are separate fields and nothing
     * here keeps them in step.
     */
    private String grade;

    public int getArea_manager() {
        return area_manager;
    }

    public void setArea_manager(int area_manager) {
        this.area_manager = area_manager;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getReal_name() {
        return real_name;
    }

    public void setReal_name(int real_name) {
        this.real_name = real_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getMembership_grade() {
        return membership_grade;
    }

    public void setMembership_grade(int membership_grade) {
        this.membership_grade = membership_grade;
    }

    public String getJump_page() {
        return jump_page;
    }

    public void setJump_page(String jump_page) {
        this.jump_page = jump_page;
    }

    public WxBean getWx() {
        return wx;
    }

    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getPage_rank() {
        return page_rank;
    }

    public void setPage_rank(String page_rank) {
        this.page_rank = page_rank;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public static class WxBean {
        private String openid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
