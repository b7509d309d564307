/*
 * Implements the adapter library's MultiItemEntity, so an adapter can pick a row layout from
 * getItemType(). That method returns whatever setItemType stored, so a row built without calling
 * it reads as type 0.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述：切换城市列表的一行：itemType 1 为字母标题（sort），0 为城市（areaname）
 */
public class CitySelectBean implements MultiItemEntity {
    private String areaname;
    private String sort;
    /**
     * A separate int from itemType that getItemType never reads, so setting it does not change the
     * row layout.
     */
    private int type;
    /**
     * Starts false; more than one row can be marked local, since nothing here limits it.
     */
    private boolean local;
    private int itemType;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
