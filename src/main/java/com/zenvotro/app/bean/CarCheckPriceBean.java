/*
 * Groups three price sets, excellent, good and normal, each held in the same type,
 * CarCheckPriceExcellentBean. The class is Serializable, so Java serialization also writes the
 * three nested beans. That works because the nested class is Serializable as well.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class CarCheckPriceBean implements Serializable {
    private CarCheckPriceExcellentBean excellent;
    private CarCheckPriceExcellentBean good;
    private CarCheckPriceExcellentBean normal;

    public void setExcellent(CarCheckPriceExcellentBean excellent) {
        this.excellent = excellent;
    }

    public void setGood(CarCheckPriceExcellentBean good) {
        this.good = good;
    }

    public void setNormal(CarCheckPriceExcellentBean normal) {
        this.normal = normal;
    }

    public CarCheckPriceExcellentBean getExcellent() {
        return excellent;
    }

    public CarCheckPriceExcellentBean getGood() {
        return good;
    }

    public CarCheckPriceExcellentBean getNormal() {
        return normal;
    }
}
