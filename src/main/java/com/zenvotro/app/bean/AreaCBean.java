/*
 * Holds AreaBean's four scalar fields, one long and three Strings, but no child list, so it forms
 * the leaf level under AreaBean; its accessors only store and return values.
 */
package com.zenvotro.app.bean;

public class AreaCBean {
    private  long i;
    private  String l;
    private  String n;
    private  String p;

    public void setI(long i) {
        this.i = i;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setP(String p) {
        this.p = p;
    }

    public long getI() {
        return i;
    }

    public String getL() {
        return l;
    }

    public String getN() {
        return n;
    }

    public String getP() {
        return p;
    }
}
