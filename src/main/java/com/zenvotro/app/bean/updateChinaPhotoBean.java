/*
 * Holds a vehicle record: carModel, logo, a list of car image addresses, brandId, vin,
 * amVehicleId, amVehicleName, a carNpic picture address and seriesId, all strings or a string list
 * with plain getters and setters. Every field stays null until set, and the image list is stored
 * and returned as the same reference.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class updateChinaPhotoBean {
    private String carModel;
    private String logo;
    /**
     * carImg may be null or empty independently of carNpic and logo, so code showing a picture
     * must check each one.
     */
    private List<String> carImg;
    private String brandId;
    private String vin;
    private String amVehicleId;
    private String amVehicleName;
    private String carNpic;
    private String seriesId;

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<String> getCarImg() {
        return carImg;
    }

    public void setCarImg(List<String> carImg) {
        this.carImg = carImg;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getCarNpic() {
        return carNpic;
    }

    public void setCarNpic(String carNpic) {
        this.carNpic = carNpic;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
