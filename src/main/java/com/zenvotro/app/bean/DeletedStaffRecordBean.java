/*
 * Holds three strings for a staff entry: nickname, jobName and deletedAt, each with a plain getter
 * and setter.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（已删除员工）
 */
public class DeletedStaffRecordBean {
    private String nickname;
    private String jobName;
    /**
     * A plain String, so sorting records by it compares text, not time, unless the caller parses
     * it first.
     */
    private String deletedAt;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

}
