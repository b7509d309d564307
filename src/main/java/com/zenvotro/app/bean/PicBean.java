/*
 * Serializable picture record with a url, a tag, and two ints, itype and seq, each returned as
 * last set.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public int getItype() {
        return itype;
    }

    public int getSeq() {
        return seq;
    }

    public String getTag() {
        return tag;
    }

    /**
     * itype and seq default to 0; nothing here sorts pictures by seq or checks either value.
     */
    private int itype;
    private int seq;
    private String tag;
}
