// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// one location fix; errorCode 0 is a fix, anything else a failure with errorInfo.
package com.amap.api.location;

public class AMapLocation {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;
    public static final int LOCATION_TYPE_GPS = 1;

    private final LocationSetting setting;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(LocationSetting setting) {
        this.setting = setting;
        this.errorCode = setting == null ? ERROR_CODE_FAILURE_LOCATION : LOCATION_SUCCESS;
        this.errorInfo = setting == null ? "no location: " + LocationSetting.PROPERTY + " is not set" : "success";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return setting == null ? 0 : setting.latitude;
    }

    public double getLongitude() {
        return setting == null ? 0 : setting.longitude;
    }

    public int getLocationType() {
        return setting == null ? 0 : LOCATION_TYPE_GPS;
    }

    public float getAccuracy() {
        return setting == null ? 0 : 10f;
    }

    public String getProvince() {
        return setting == null ? "" : setting.province;
    }

    public String getCity() {
        return setting == null ? "" : setting.city;
    }

    public String getDistrict() {
        return setting == null ? "" : setting.district;
    }

    public String getStreet() {
        return setting == null ? "" : setting.street;
    }

    public String getStreetNum() {
        return "";
    }

    public String getAoiName() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
