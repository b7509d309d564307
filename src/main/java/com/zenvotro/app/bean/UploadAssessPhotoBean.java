/*
 * Holds three strings, token, gid and tid, with plain getters and setters and no validation; each
 * stays null until set.
 */
package com.zenvotro.app.bean;

public class UploadAssessPhotoBean {

    private String token;
    private String gid;
    private String tid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getToken() {
        return token;
    }

    public String getGid() {
        return gid;
    }

    public String getTid() {
        return tid;
    }
}
