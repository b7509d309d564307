/*
 * Pairs a job code with its display name and the permission list for that job, with plain getters
 * and setters that store and hand back references unchanged.
 */
package com.zenvotro.app.bean;

import com.zenvotro.app.adapter.PermissionsBean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（员工岗位及其默认权限）
 */
public class StaffJobNameBean {
    private String job;
    private String jobName;
    /**
     * Null until set; setPermissions keeps the caller's list object itself, so later edits to that
     * list show here.
     */
    private List<PermissionsBean> permissions;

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

    public List<PermissionsBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionsBean> permissions) {
        this.permissions = permissions;
    }

}
