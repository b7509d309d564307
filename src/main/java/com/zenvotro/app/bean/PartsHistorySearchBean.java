/*
 * Holds one parts search history entry: an int type, s_id and s_key, a car model, logo, brand and
 * series ids, a vehicle name and id, and two boolean flags, each stored and returned unchanged.
 */
package com.zenvotro.app.bean;

public class PartsHistorySearchBean {
    /**
     * type is an int defaulting to 0; this class never reads it, so it attaches no meaning to
     * particular values.
     */
    private int type;
    private String s_id;
    private String s_key;

    private String car_model;
    private String logo;
    private String brand_id;
    private String series_id;

    /**
     * amVehicleName and amVehicleId are set separately, so changing one leaves the other untouched
     * and the pair can end up describing different vehicles.
     */
    public String getAmVehicleName() {
        return amVehicleName;
    }

    public void setAmVehicleName(String amVehicleName) {
        this.amVehicleName = amVehicleName;
    }

    private String amVehicleName;
    private String amVehicleId;

    /**
     * choice and partsList both start false, change only through their setters, and are
     * independent of each other and of type.
     */
    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    private boolean choice;

    public String getAmVehicleId() {
        return amVehicleId;
    }

    public void setAmVehicleId(String amVehicleId) {
        this.amVehicleId = amVehicleId;
    }


    public boolean isPartsList() {
        return partsList;
    }

    public void setPartsList(boolean partsList) {
        this.partsList = partsList;
    }

    private boolean partsList;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_key() {
        return s_key;
    }

    public void setS_key(String s_key) {
        this.s_key = s_key;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }
}
