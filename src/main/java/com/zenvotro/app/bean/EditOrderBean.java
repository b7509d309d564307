/*
 * Stores twelve values, six int and six String, behind setters and getters with no checks.
 * EditOrderDetailBean keeps a list of these in its data field, so one detail object carries many
 * of them.
 */
package com.zenvotro.app.bean;

public class EditOrderBean {
    private String name;
    /**
     * The int fields default to 0 until set, so a getter cannot tell an unset value from a real 0.
     */
    private int itype;
    /**
     * id is a String here, whereas EditOrderDetailBean keeps its id as a long.
     */
    private String id;
    private int ilimit;
    private int ineed;
    private int iscover;
    /**
     * islocal is a String while iscover and ineed are ints, so callers must compare it as text,
     * not as a number or a flag.
     */
    private String islocal;
    private int planid;
    private int sn;
    private String ibackground;
    private String iexample;
    private String ishape;

    public void setItype(int itype) {
        this.itype = itype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setIlimit(int ilimit) {
        this.ilimit = ilimit;
    }

    public void setIbackground(String ibackground) {
        this.ibackground = ibackground;
    }



    public void setIexample(String iexample) {
        this.iexample = iexample;
    }


    public void setIneed(int ineed) {
        this.ineed = ineed;
    }

    public void setIscover(int iscover) {
        this.iscover = iscover;
    }

    public void setIshape(String ishape) {
        this.ishape = ishape;
    }


    public void setIslocal(String islocal) {
        this.islocal = islocal;
    }

    public void setPlanid(int planid) {
        this.planid = planid;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }
    public int getItype() {
        return itype;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getIlimit() {
        return ilimit;
    }

    public int getIneed() {
        return ineed;
    }

    public int getIscover() {
        return iscover;
    }

    public String getIslocal() {
        return islocal;
    }

    public int getPlanid() {
        return planid;
    }

    public int getSn() {
        return sn;
    }



    public String getIbackground() {
        return ibackground;
    }

    public String getIexample() {
        return iexample;
    }

    public String getIshape() {
        return ishape;
    }


}
