/*
 * Serializable result node held by VinGroupBean: caption and level strings, nested vehicle,
 * next-level and view-definition objects, a list of VinGroupResultListBean rows, and brand and
 * icon data. Each accessor reads or writes a single field. It uses the same fifteen field names as
 * VinGroupResultBean2. Here, though, epc_id and isEpcId are lists of integers, while there they
 * are single ints, so a value for one class does not fit the other's field type.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupResultBean implements Serializable {

    private String caption;
    private VinGroupNextLevelBean next_level;
    private VinGroupDefinition view_definition;
    private long access_time;
    private VinGroupVehicleBean vehicle;
    private String level_identify;
    private String level_view;
    /**
     * The int fields partsSearch, added and brand_id read 0 until set, while the object, string
     * and list fields read null.
     */
    private int partsSearch;
    /**
     * Rows are stored by reference; the getter returns the same list the setter received, so
     * callers share it.
     */
    private List<VinGroupResultListBean> list;
    private String icon;
    private int added;
    private int brand_id;
    private String brand_name;
    private List<Integer> epc_id;
    /**
     * Both integer lists are null until set, and their getters return the stored list itself, so
     * check for null before iterating.
     */
    private List<Integer> isEpcId;

    public void setIsEpcId(List<Integer> isEpcId) {
        this.isEpcId = isEpcId;
    }

    public List<Integer> getIsEpcId() {
        return isEpcId;
    }

    public void setAdded(int added) {
        this.added = added;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setEpc_id(List<Integer> epc_id) {
        this.epc_id = epc_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<Integer> getEpc_id() {
        return epc_id;
    }

    public int getAdded() {
        return added;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setAccess_time(long access_time) {
        this.access_time = access_time;
    }

    public void setLevel_identify(String level_identify) {
        this.level_identify = level_identify;
    }

    public void setLevel_view(String level_view) {
        this.level_view = level_view;
    }

    public void setNext_level(VinGroupNextLevelBean next_level) {
        this.next_level = next_level;
    }

    public void setPartsSearch(int partsSearch) {
        this.partsSearch = partsSearch;
    }

    public void setView_definition(VinGroupDefinition view_definition) {
        this.view_definition = view_definition;
    }

    public String getCaption() {
        return caption;
    }

    public int getPartsSearch() {
        return partsSearch;
    }

    public long getAccess_time() {
        return access_time;
    }

    public String getLevel_identify() {
        return level_identify;
    }

    public String getLevel_view() {
        return level_view;
    }

    public void setList(List<VinGroupResultListBean> list) {
        this.list = list;
    }

    public void setVehicle(VinGroupVehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    public List<VinGroupResultListBean> getList() {
        return list;
    }

    public VinGroupDefinition getView_definition() {
        return view_definition;
    }

    public VinGroupNextLevelBean getNext_level() {
        return next_level;
    }

    public VinGroupVehicleBean getVehicle() {
        return vehicle;
    }

}
