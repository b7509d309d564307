/*
 * Carries request values through plain accessors: VIN code, model name, brand id, icon, vehicle id
 * and name, photo code, series id and a photo list, plus epcId, token, param and accessTime. It
 * can be built empty and filled by setters, or built with eight values at once by the second
 * constructor, which leaves the photo list and the last four fields null. It is Serializable, and
 * its toString shows only part of its state.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class AskResultRequestBean implements Serializable {

    private String vinCode;
    private String carModelName;
    private String BrandId;
    private String icon;
    private String amVehicleId;
    private String carModelPhotoCode;

    /**
     * Starts as an empty string, so getSeriesId is non-null on a bean made by the no-argument
     * constructor. The eight-argument constructor overwrites it with whatever is passed, null
     * included.
     */
    private String seriesId = "";
    /**
     * 配件图集
     */
    private List<PhotoBean> listImg;
    public String getAmVehicleName() {
        return amVehicleName;
    }

    public void setAmVehicleName(String amVehicleName) {
        this.amVehicleName = amVehicleName;
    }

    /**
     * Declared after its accessors, which Java allows. It is set only by setAmVehicleName or the
     * eight-argument constructor.
     */
    private String amVehicleName;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public List<PhotoBean> getListImg() {
        return listImg;
    }

    public void setListImg(List<PhotoBean> listImg) {
        this.listImg = listImg;
    }

    public AskResultRequestBean() {
    }

    /**
     * Takes brandId in lowercase and stores it in the field BrandId; getBrandId and setBrandId
     * read and write that same field.
     */
    public AskResultRequestBean(String vinCode, String carModelName, String brandId, String icon, String amVehicleId,String carModelPhotoCode,String seriesId,String amVehicleName) {
        this.vinCode = vinCode;
        this.carModelName = carModelName;
        BrandId = brandId;
        this.icon = icon;
        this.amVehicleId=amVehicleId;
        this.carModelPhotoCode=carModelPhotoCode;
        this.seriesId=seriesId;
        this.amVehicleName=amVehicleName;
    }

    public String getCarModelPhotoCode() {
        return carModelPhotoCode;
    }

    public void setCarModelPhotoCode(String carModelPhotoCode) {
        this.carModelPhotoCode = carModelPhotoCode;
    }

    public String getAmVehicleId() {
        return amVehicleId;
    }

    public void setAmVehicleId(String amVehicleId) {
        this.amVehicleId = amVehicleId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }


    private String epcId;

    public String getEpcId() {
        return epcId;
    }

    public void setEpcId(String epcId) {
        this.epcId = epcId;
    }

    private String token;
    private String param;
    private String accessTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    @Override
    public String toString() {
        // Lists only vinCode, carModelName, BrandId, icon, epcId, token, param and accessTime.
        // amVehicleId, carModelPhotoCode, seriesId, amVehicleName and listImg never appear in the
        // output.
        return "AskResultRequestBean{" +
                "vinCode='" + vinCode + '\'' +
                ", carModelName='" + carModelName + '\'' +
                ", BrandId='" + BrandId + '\'' +
                ", icon='" + icon + '\'' +
                ", epcId='" + epcId + '\'' +
                ", token='" + token + '\'' +
                ", param='" + param + '\'' +
                ", accessTime='" + accessTime + '\'' +
                '}';
    }
}
