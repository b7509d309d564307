/*
 * EventBus message holding a picked province, city and district, passed to the constructor in that
 * order and read back unchanged through the getters.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class CityPickerEvent {
    private String province;
    private String city;
    private String district;

    public CityPickerEvent(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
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
}
