/*
 * Holds one province, with its id, name and prefix, and the CarCityBean cities under it. Together
 * with CarProvinceBean above it, this forms a province-to-city tree.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class CarProvinceResBean {
    private int ProvinceID;
    private String ProvinceName;
    private String ProvincePrefix;
    private List<CarCityBean> citys;

    /**
     * Each parameter shares its field's capitalised name, so the setter needs this. to reach the
     * field. Without it the parameter would be assigned to itself and the field would stay unset.
     */
    public void setProvinceID(int ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setProvincePrefix(String ProvincePrefix) {
        this.ProvincePrefix = ProvincePrefix;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getProvincePrefix() {
        return ProvincePrefix;
    }

    public void setCitys(List<CarCityBean> citys) {
        this.citys = citys;
    }

    public List<CarCityBean> getCitys() {
        return citys;
    }
}
