/*
 * Describes one city entry: its id, its name, an isName string, a car number prefix and a set of
 * ints, most of them ending in Len. Each getter and setter stores and returns its field unchanged
 * with no range checks, so unset ints read 0 and Strings read null. Instances sit in the citys
 * list of CarProvinceResBean, under a province.
 */
package com.zenvotro.app.bean;

public class CarCityBean {
    /**
     * Field names start with a capital letter and setter parameters start lower case. That lets
     * the setters assign the field without this., since the names do not clash. If a parameter
     * were renamed to match its field, the setter would need this. added back.
     */
    private int CityID;
    private String CityName;
    /**
     * isName is the only field here that starts lower case, so its setter uses this. to tell the
     * field from the parameter.
     */
    private String isName;
    private String CarNumberPrefix;
    private int CarCodeLen;
    private int CarEngineLen;
    private int CarOwnerLen;
    private int CarOwnerPhoneLen;
    /**
     * DrivingLicense, MajorViolation and ProxyEnable are ints like the Len fields but lack the Len
     * suffix. The class treats all of them the same way and stores whatever int it is given.
     */
    private int DrivingLicense;
    private int MajorViolation;
    private int OwnerCardLen;
    private int JashiZhengHaoLen;
    private int XingShiZhengHaoLen;
    private int CheliangZhengShuLen;
    private int DanganBianHaoLen;
    private int TiaoXingMaLen;
    private int ProxyEnable;

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getIsName() {
        return isName;
    }

    public void setIsName(String isName) {
        this.isName = isName;
    }

    public String getCarNumberPrefix() {
        return CarNumberPrefix;
    }

    public void setCarNumberPrefix(String carNumberPrefix) {
        CarNumberPrefix = carNumberPrefix;
    }

    public int getCarCodeLen() {
        return CarCodeLen;
    }

    public void setCarCodeLen(int carCodeLen) {
        CarCodeLen = carCodeLen;
    }

    public int getCarEngineLen() {
        return CarEngineLen;
    }

    public void setCarEngineLen(int carEngineLen) {
        CarEngineLen = carEngineLen;
    }

    public int getCarOwnerLen() {
        return CarOwnerLen;
    }

    public void setCarOwnerLen(int carOwnerLen) {
        CarOwnerLen = carOwnerLen;
    }

    public int getDrivingLicense() {
        return DrivingLicense;
    }

    public void setDrivingLicense(int drivingLicense) {
        DrivingLicense = drivingLicense;
    }

    public int getMajorViolation() {
        return MajorViolation;
    }

    public void setMajorViolation(int majorViolation) {
        MajorViolation = majorViolation;
    }

    public int getJashiZhengHaoLen() {
        return JashiZhengHaoLen;
    }

    public void setJashiZhengHaoLen(int jashiZhengHaoLen) {
        JashiZhengHaoLen = jashiZhengHaoLen;
    }

    public int getXingShiZhengHaoLen() {
        return XingShiZhengHaoLen;
    }

    public void setXingShiZhengHaoLen(int xingShiZhengHaoLen) {
        XingShiZhengHaoLen = xingShiZhengHaoLen;
    }

    public int getCheliangZhengShuLen() {
        return CheliangZhengShuLen;
    }

    public void setCheliangZhengShuLen(int cheliangZhengShuLen) {
        CheliangZhengShuLen = cheliangZhengShuLen;
    }

    public int getDanganBianHaoLen() {
        return DanganBianHaoLen;
    }

    public void setDanganBianHaoLen(int danganBianHaoLen) {
        DanganBianHaoLen = danganBianHaoLen;
    }

    public int getCarOwnerPhoneLen() {
        return CarOwnerPhoneLen;
    }

    public void setCarOwnerPhoneLen(int carOwnerPhoneLen) {
        CarOwnerPhoneLen = carOwnerPhoneLen;
    }

    public int getOwnerCardLen() {
        return OwnerCardLen;
    }

    public void setOwnerCardLen(int ownerCardLen) {
        OwnerCardLen = ownerCardLen;
    }

    public int getTiaoXingMaLen() {
        return TiaoXingMaLen;
    }

    public void setTiaoXingMaLen(int tiaoXingMaLen) {
        TiaoXingMaLen = tiaoXingMaLen;
    }

    public int getProxyEnable() {
        return ProxyEnable;
    }

    public void setProxyEnable(int proxyEnable) {
        ProxyEnable = proxyEnable;
    }
}
