/*
 * Holds four scalar values and a list of AreaCBean children, set and read through plain accessors.
 * AreaCBean repeats the four scalar fields but has no list, so nesting stops one level down.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class AreaBean {
    private String p;
    private String n;
    private String l;
    private long i;
    /**
     * Null until setC is called.
     */
    private List<AreaCBean> c;

    public void setP(String p) {
        this.p = p;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setI(long i) {
        this.i = i;
    }

    public void setC(List<AreaCBean> c) {
        this.c = c;
    }

    public String getP() {
        return p;
    }

    public String getN() {
        return n;
    }

    public String getL() {
        return l;
    }

    public long getI() {
        return i;
    }

    public List<AreaCBean> getC() {
        return c;
    }
}
