// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// one location fix (a platform Location); errorCode 0 is a fix, anything else a failure with errorInfo.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;
    public static final int LOCATION_TYPE_GPS = 1;

    private final LocationSetting setting;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(LocationSetting setting) {
        super("amap");
        this.setting = setting;
        if (setting != null) {
            setLatitude(setting.latitude);
            setLongitude(setting.longitude);
            setAccuracy(10f);
        }
        this.errorCode = setting == null ? ERROR_CODE_FAILURE_LOCATION : LOCATION_SUCCESS;
        this.errorInfo = setting == null ? "no location: " + LocationSetting.PROPERTY + " is not set" : "success";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return setting == null ? 0 : LOCATION_TYPE_GPS;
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

    /**
     * Street number, AOI name and POI name are always empty in this stub, whereas AMap fills them
     * from the located address.
     */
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
