/*
 * Plain holder for an index, a list of group strings, two position strings, a posno string and the
 * ints reg_h and reg_w, each behind a getter and setter that stores or returns the value
 * unchanged.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class HotSportBean {


    private String index;
    /**
     * setGroup stores the given list reference and getGroup returns it, so changes through either
     * side show up in the bean.
     */
    private List<String> group;
    /**
     * pos_x and pos_y are Strings while reg_h and reg_w are ints, so any arithmetic with the
     * positions needs them parsed first; a null or non-numeric position fails at that parse, not
     * here.
     */
    private String pos_x;
    private String pos_y;
    private String posno;
    private int reg_h;
    private int reg_w;

    public void setIndex(String index) {
        this.index = index;
    }

    public void setGroup(List<String> group) {
        this.group = group;
    }

    public void setPos_x(String pos_x) {
        this.pos_x = pos_x;
    }

    public void setPos_y(String pos_y) {
        this.pos_y = pos_y;
    }

    public void setPosno(String posno) {
        this.posno = posno;
    }

    public void setReg_h(int reg_h) {
        this.reg_h = reg_h;
    }

    public void setReg_w(int reg_w) {
        this.reg_w = reg_w;
    }

    public int getReg_h() {
        return reg_h;
    }

    public int getReg_w() {
        return reg_w;
    }

    public List<String> getGroup() {
        return group;
    }

    public String getIndex() {
        return index;
    }

    public String getPos_x() {
        return pos_x;
    }

    public String getPos_y() {
        return pos_y;
    }

    public String getPosno() {
        return posno;
    }
}
