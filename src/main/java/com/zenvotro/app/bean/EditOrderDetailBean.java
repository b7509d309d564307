/*
 * Groups a list of EditOrderBean items in data with values for the group as a whole, such as name,
 * state, a minimum price, counts and flags. Each setter replaces its field outright; setData
 * stores the caller's list reference rather than a copy, so later changes the caller makes to that
 * list show through getData.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class EditOrderDetailBean {
    private List<EditOrderBean> data;
    private String name;
    private int istate;
    /**
     * id and userid are long, so they hold values past the int limit of 2,147,483,647.
     */
    private long id;
    /**
     * minprice is a double, so money values carry binary rounding; for example, adding 0.1 and 0.2
     * gives 0.30000000000000004.
     */
    private double minprice;
    /**
     * has_photo, has_video, isdefault and need_video are ints, not booleans; no code here limits
     * them to 0 and 1.
     */
    private int has_photo;
    private int has_video;
    private int icount;
    private String company;
    private int isdefault;
    private int need_video;
    private long userid;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIstate(int istate) {
        this.istate = istate;
    }


    public void setData(List<EditOrderBean> data) {
        this.data = data;
    }


    public void setCompany(String company) {
        this.company = company;
    }

    public void setHas_photo(int has_photo) {
        this.has_photo = has_photo;
    }

    public void setHas_video(int has_video) {
        this.has_video = has_video;
    }

    public void setIcount(int icount) {
        this.icount = icount;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }


    public void setNeed_video(int need_video) {
        this.need_video = need_video;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public int getIstate() {
        return istate;
    }

    public long getId() {
        return id;
    }

    public double getMinprice() {
        return minprice;
    }

    public int getHas_photo() {
        return has_photo;
    }

    public int getHas_video() {
        return has_video;
    }

    public int getIcount() {
        return icount;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public int getNeed_video() {
        return need_video;
    }

    public List<EditOrderBean> getData() {
        return data;
    }

    public long getUserid() {
        return userid;
    }

    public String getCompany() {
        return company;
    }

}
