/*
 * Wraps the res list of CarProvinceResBean entries; getRes returns that same list, or null until
 * it is set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class CarProvinceBean {
    private List<CarProvinceResBean> res;

    public void setRes(List<CarProvinceResBean> res) {
        this.res = res;
    }

    public List<CarProvinceResBean> getRes() {
        return res;
    }
}
