/*
 * Plain holder for a store's icon, member id, nickname, opening hours and status, with matching
 * getters and setters and no logic. All five are Strings stored as given, so any parsing or
 * comparison of hours or status is left to the caller.
 */
package com.zenvotro.app.bean;

public class StoreInfoBean {
    private String icon;
    private String member_id;
    private String nickname;
    private String store_hours;
    private String store_status;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStore_hours(String store_hours) {
        this.store_hours = store_hours;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    public String getIcon() {
        return icon;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStore_hours() {
        return store_hours;
    }

    public String getStore_status() {
        return store_status;
    }
}
