/*
 * Holds one staff member's detail as plain mutable fields, each read and written through a
 * matching getter and setter with no checks or conversion. Every field is an object reference, so
 * any key left unset stays null and callers must test it before use. The permission list is stored
 * and returned as the same reference, so a caller that edits the returned list also changes the
 * bean.
 */
package com.zenvotro.app.bean;

import com.zenvotro.app.adapter.PermissionsBean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（员工详情）
 */
public class StaffDetailBean {
    private String userId;
    private String nickname;
    private String phone;
    private String icon;
    /**
     * The total is kept as text and nothing here parses it, so any arithmetic needs a conversion
     * by the caller that also handles null or a non-numeric string.
     */
    private String moneyAll;
    private String job;
    private String jobName;
    private String loginTime;
    private List<PermissionsBean> permissions;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(String moneyAll) {
        this.moneyAll = moneyAll;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public List<PermissionsBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionsBean> permissions) {
        this.permissions = permissions;
    }

}
