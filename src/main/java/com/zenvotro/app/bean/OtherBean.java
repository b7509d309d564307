/*
 * Serializable holder of two strings, peison and time, each returned exactly as last set and null
 * before that.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class OtherBean implements Serializable {
    private String peison;

    public void setTime(String time) {
        this.time = time;
    }

    public void setPeison(String peison) {
        this.peison = peison;
    }

    public String getTime() {

        return time;
    }

    public String getPeison() {
        return peison;
    }

    private String time;

}
