/*
 * Holds one record with an int id, a title, a text body, a url, an int read status and a long add
 * time, exposed through plain accessor pairs with no checks.
 */
package com.zenvotro.app.bean;

public class AgreementBean {
    private int pl_id;
    private int read_status;
    private String pl_title;
    private String pl_text;
    private String url;
    /**
     * A long, so it can hold values beyond the int range. The unit is not fixed here and must
     * match whatever supplies the value.
     */
    private long pl_add_time;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setRead_status(int read_status) {

        this.read_status = read_status;
    }

    public int getRead_status() {

        return read_status;
    }

    public int getPl_id() {
        return pl_id;
    }

    public void setPl_id(int pl_id) {
        this.pl_id = pl_id;
    }

    public String getPl_title() {
        return pl_title;
    }

    public void setPl_title(String pl_title) {
        this.pl_title = pl_title;
    }

    public String getPl_text() {
        return pl_text;
    }

    public void setPl_text(String pl_text) {
        this.pl_text = pl_text;
    }

    public long getPl_add_time() {
        return pl_add_time;
    }

    public void setPl_add_time(long pl_add_time) {
        this.pl_add_time = pl_add_time;
    }
}
