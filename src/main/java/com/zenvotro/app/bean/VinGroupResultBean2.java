/*
 * Serializable result node with the same field names as VinGroupResultBean, except that epc_id and
 * isEpcId are single ints rather than lists of integers. VinGroupBean's result field is typed as
 * VinGroupResultBean, not as this class. Every member is a plain getter or setter over one field.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupResultBean2 implements Serializable {

    private long access_time;
    private VinGroupVehicleBean vehicle;
    private String level_identify;
    private VinGroupNextLevelBean next_level;
    /**
     * partsSearch, added and brand_id are primitive ints, so an unset value and an explicit 0 look
     * the same.
     */
    private int partsSearch;
    private VinGroupDefinition view_definition;
    private String level_view;
    private String caption;
    private String icon;
    private int added;
    private int brand_id;
    /**
     * These are single ints here, so they read 0 when unset. In VinGroupResultBean the same names
     * hold List<Integer>, so code that switches between the two types must convert these two
     * fields.
     */
    private int epc_id;
    private int isEpcId;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * Declared after its accessors. Java allows fields anywhere in the class body, so this
     * placement has no effect.
     */
    private String brand_name;

    /**
     * Rows are kept by reference; the getter returns the same list the setter received, and it is
     * null until set.
     */
    private List<VinGroupResultListBean> list;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLevel_identify() {
        return level_identify;
    }

    public void setLevel_identify(String level_identify) {
        this.level_identify = level_identify;
    }

    public String getLevel_view() {
        return level_view;
    }

    public void setLevel_view(String level_view) {
        this.level_view = level_view;
    }

    public long getAccess_time() {
        return access_time;
    }

    public void setAccess_time(long access_time) {
        this.access_time = access_time;
    }

    public int getPartsSearch() {
        return partsSearch;
    }

    public void setPartsSearch(int partsSearch) {
        this.partsSearch = partsSearch;
    }

    public List<VinGroupResultListBean> getList() {
        return list;
    }

    public void setList(List<VinGroupResultListBean> list) {
        this.list = list;
    }

    public VinGroupVehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VinGroupVehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    public VinGroupDefinition getView_definition() {
        return view_definition;
    }

    public void setView_definition(VinGroupDefinition view_definition) {
        this.view_definition = view_definition;
    }

    public VinGroupNextLevelBean getNext_level() {
        return next_level;
    }

    public void setNext_level(VinGroupNextLevelBean next_level) {
        this.next_level = next_level;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }

    public int getEpc_id() {
        return epc_id;
    }

    public void setEpc_id(int epc_id) {
        this.epc_id = epc_id;
    }

    public int getIsEpcId() {
        return isEpcId;
    }

    public void setIsEpcId(int isEpcId) {
        this.isEpcId = isEpcId;
    }

}
