/*
 * Holds one earlier car lookup. It records a history id, a logo, the car model, brand and series
 * ids, a key, an amVehicleId and amVehicleName pair, a partsList boolean and a list of car image
 * strings. Each field has one getter and one setter that store values as given, with no checks and
 * no link between fields.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A car looked up before (inquireCustomizeCarImg): model, brand, series, VIN key and its car photos.
 */
public class HistorySearchBean {
    private String historySearchId;
    private String logo;
    private String carModel;
    private String brandId;
    private String seriesId;
    private String key;
    private String amVehicleId;
    private String amVehicleName;
    /**
     * A boolean, so it reads false until setPartsList(true) runs. Its accessor is isPartsList
     * rather than getPartsList.
     */
    private boolean partsList;
    /**
     * The setter keeps the given list reference, so later edits a caller makes to that list show
     * up through getCarImg. Null until set.
     */
    private List<String> carImg;

    public String getHistorySearchId() {
        return historySearchId;
    }

    public void setHistorySearchId(String historySearchId) {
        this.historySearchId = historySearchId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmVehicleId() {
        return amVehicleId;
    }

    public void setAmVehicleId(String amVehicleId) {
        this.amVehicleId = amVehicleId;
    }

    public String getAmVehicleName() {
        return amVehicleName;
    }

    public void setAmVehicleName(String amVehicleName) {
        this.amVehicleName = amVehicleName;
    }

    public boolean isPartsList() {
        return partsList;
    }

    public void setPartsList(boolean partsList) {
        this.partsList = partsList;
    }

    public List<String> getCarImg() {
        return carImg;
    }

    public void setCarImg(List<String> carImg) {
        this.carImg = carImg;
    }

}
