// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves:
// the address found for a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {

    private final String province;
    private final String city;
    private final String district;
    private final StreetNumber streetNumber;

    public RegeocodeAddress(String province, String city, String district, StreetNumber streetNumber) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() {
        return province + (city.equals(province) ? "" : city) + district + streetNumber.getStreet();
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    /**
     * getAois and getPois always return a new empty list in this stub, whereas AMap's lists hold
     * the places found near the point.
     */
    public List<AoiItem> getAois() {
        return new ArrayList<>();
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }
}
