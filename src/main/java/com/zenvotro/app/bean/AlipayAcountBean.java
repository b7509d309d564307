/*
 * Holds one account record: an int id, a unique_id string, a name, an account string, a long add
 * time and an int default flag, all through plain accessor pairs. It implements Serializable, so
 * an instance can be passed where serialized objects are needed.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class AlipayAcountBean implements Serializable{
    private int san_id;
    private String unique_id;
    private String san_name;
    private String san_account;
    private long san_add_time;
    /**
     * An int rather than a boolean, so the code that sets and reads it decides what each value
     * means.
     */
    private int is_default;

    public int getSan_id() {
        return san_id;
    }

    public void setSan_id(int san_id) {
        this.san_id = san_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getSan_name() {
        return san_name;
    }

    public void setSan_name(String san_name) {
        this.san_name = san_name;
    }

    public String getSan_account() {
        return san_account;
    }

    public void setSan_account(String san_account) {
        this.san_account = san_account;
    }

    public long getSan_add_time() {
        return san_add_time;
    }

    public void setSan_add_time(long san_add_time) {
        this.san_add_time = san_add_time;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
